/*
 * Registers a server command named narutoaddon each time the server starts; running it passes the
 * sending entity and that entity's world to ProcedureNarutoaddonCommandExecuted, which does the
 * actual work.
 */
package net.mcreator.narutomodaddon.command;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.narutomodaddon.ElementsNarutomodaddonMod;
import net.mcreator.narutomodaddon.procedure.ProcedureNarutoaddonCommandExecuted;
import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

/**
 * Mod element that registers the /narutoaddon command. Every sender may run it: the procedure does
 * its own permission check.
 */
@ElementsNarutomodaddonMod.ModElement.Tag
public class CommandNarutoaddon extends ElementsNarutomodaddonMod.ModElement {
	public CommandNarutoaddon(ElementsNarutomodaddonMod instance) {
		super(instance, 4);
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
		// serverLoad runs on every server start, so each new server, such as each world opened in
		// single player, gets its own registration.
		event.registerServerCommand(new CommandHandler());
	}

	public static class CommandHandler extends CommandBase {
		@Override
		public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
			return true;
		}

		@Override
		public String func_71517_b() {
			// This is the word typed after the slash; the usage text below shows it with the
			// slash.
			return "narutoaddon";
		}

		@Override
		public String func_71518_a(ICommandSender sender) {
			return "/narutoaddon";
		}

		@Override
		public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] cmd) {
			// A sender that is no entity, such as the server console, does nothing.
			Entity entity = sender.func_174793_f();
			if (entity != null) {
				// The arguments in cmd are ignored: the procedure receives only the entity and its
				// world, under these two keys.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("world", entity.field_70170_p);
				ProcedureNarutoaddonCommandExecuted.executeProcedure($_dependencies);
			}
		}
	}
}
