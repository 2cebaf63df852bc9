// Stand-in for the host (Minecraft 1.12.2): the server's command manager. Every line is written
// down. A line whose first word names a registered command runs it; of the game's own commands
// only advancement, scoreboard and effect run, and only for @s, as the game runs them. Every other
// line is only written down.
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.scoreboard.IScoreCriteria;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentString;

public class ServerCommandManager implements ICommandManager {
	private static final List<String> GAME_COMMANDS = Arrays.asList("advancement", "scoreboard", "effect");
	private final MinecraftServer server;
	private final Map<String, ICommand> commandMap = new HashMap<>();

	public ServerCommandManager(MinecraftServer server) {
		this.server = server;
	}

	public ICommand func_71560_a(ICommand command) {
		commandMap.put(command.func_71517_b(), command);
		return command;
	}

	@Override
	public int func_71556_a(ICommandSender sender, String rawCommand) {
		String line = rawCommand.startsWith("/") ? rawCommand.substring(1) : rawCommand;
		server.log("[command] " + sender.func_70005_c_() + ": " + line);
		String[] words = line.trim().split(" +");
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		ICommand command = commandMap.get(words[0]);
		try {
			if (command != null) {
				if (!command.func_184882_a(server, sender))
					throw new CommandException("You do not have permission to use this command");
				command.func_184881_a(server, sender, args);
			} else if (GAME_COMMANDS.contains(words[0])) {
				if (!sender.func_70003_b(2, words[0]))
					throw new CommandException("You do not have permission to use this command");
				runGameCommand(sender, args, words[0]);
			} else
				return 0;
			return 1;
		} catch (CommandException | RuntimeException e) {
			// Sends the bare message as plain text, where the game sends a translated red message
			// and reports other runtime errors as a generic error.
			sender.func_145747_a(new TextComponentString(String.valueOf(e.getMessage())));
			return 0;
		}
	}

	private void runGameCommand(ICommandSender sender, String[] args, String name) throws CommandException {
		Entity entity = sender.func_174793_f();
		Scoreboard scoreboard = sender.func_130014_f_().func_96441_U();
		if (name.equals("scoreboard") && args[0].equals("objectives") && args[1].equals("add") && args[3].equals("dummy")) {
			scoreboard.func_96535_a(args[2], IScoreCriteria.field_96641_b);
			return;
		}
		int target = name.equals("scoreboard") ? 2 : name.equals("advancement") ? 1 : 0;
		if (!args[target].equals("@s") || entity == null)
			throw new CommandException("The stand-in runs this command only for @s");
		if (name.equals("advancement")) {
			Advancement advancement = server.func_191949_aK().func_192778_a(new ResourceLocation(args[3]));
			if (advancement == null || !(entity instanceof EntityPlayerMP))
				throw new CommandException("Unknown advancement: " + args[3]);
			// Every criterion is granted or revoked whatever mode word comes first; the game reads
			// only, everything, from, until and through, and only may name one criterion.
			for (String criterion : advancement.criteria) {
				if (args[0].equals("grant"))
					((EntityPlayerMP) entity).func_192039_O().func_192750_a(advancement, criterion);
				else
					((EntityPlayerMP) entity).func_192039_O().func_192744_b(advancement, criterion);
			}
		} else if (name.equals("scoreboard")) {
			ScoreObjective objective = scoreboard.func_96518_b(args[3]);
			if (objective == null)
				throw new CommandException("No objective was found by the name '" + args[3] + "'");
			Score score = scoreboard.func_96529_a(entity.func_70005_c_(), objective);
			if (args[1].equals("set"))
				score.func_96647_c(Integer.parseInt(args[4]));
			else if (args[1].equals("add"))
				score.func_96647_c(score.func_96652_c() + Integer.parseInt(args[4]));
			else if (args[1].equals("reset"))
				scoreboard.func_178822_d(entity.func_70005_c_(), objective);
		} else {
			Potion potion = Potion.REGISTRY.getValue(new ResourceLocation(args[1]));
			if (potion == null || !(entity instanceof EntityLivingBase))
				throw new CommandException("There is no such mob effect with ID " + args[1]);
			// The seconds word is required here, where the game defaults to 30; the game turns
			// seconds into ticks only for lasting potions, not instant ones such as instant
			// health.
			int seconds = Integer.parseInt(args[2]);
			int amplifier = args.length > 3 ? Integer.parseInt(args[3]) : 0;
			if (seconds == 0)
				((EntityLivingBase) entity).func_184596_c(potion);
			else
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(potion, seconds * 20, amplifier, false, !(args.length > 4 && args[4].equals("true"))));
		}
	}
}
