/*
 * Flips the world-level ninja_start flag on behalf of the entity in the dependency map, calls
 * syncData after the write, and broadcasts the new state as "Enabled" or "Disabled" to the
 * server's players. If entity.func_70003_b(2, "") is false, nothing changes and a player may
 * instead get a refusal message.
 */
package net.mcreator.narutomodaddon.procedure;

import java.util.Map;

import net.mcreator.narutomodaddon.ElementsNarutomodaddonMod;
import net.mcreator.narutomodaddon.NarutomodaddonModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;

@ElementsNarutomodaddonMod.ModElement.Tag
public class ProcedureNarutoaddonCommandExecuted extends ElementsNarutomodaddonMod.ModElement {
    public ProcedureNarutoaddonCommandExecuted(ElementsNarutomodaddonMod instance) {
        super(instance, 3);
    }

    /**
     * Both "entity" and "world" must be non-null; if either is missing, an error goes to stderr
     * and the method returns before any state changes.
     */
    public static void executeProcedure(Map<String, Object> dependencies) {
        if (dependencies.get("entity") == null) {
            System.err.println("Failed to load dependency entity for procedure NarutoaddonCommandExecuted!");
            return;
        }
        if (dependencies.get("world") == null) {
            System.err.println("Failed to load dependency world for procedure NarutoaddonCommandExecuted!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        World world = (World) dependencies.get("world");
        if (entity.func_70003_b(2, "")) {
            // The else-if below is this test's negation, so exactly one branch runs: true becomes
            // false, false becomes true.
            if (NarutomodaddonModVariables.WorldVariables.get(world).ninja_start) {
                NarutomodaddonModVariables.WorldVariables.get(world).ninja_start = false;
                NarutomodaddonModVariables.WorldVariables.get(world).syncData(world);
                MinecraftServer mcserv = FMLCommonHandler.instance().getMinecraftServerInstance();
                // With no server instance, the flag still flips and syncs, but no message is
                // broadcast.
                if (mcserv != null)
                    mcserv.func_184103_al().func_148539_a(new TextComponentString("Ninja Start: Disabled"));
            } else if (!NarutomodaddonModVariables.WorldVariables.get(world).ninja_start) {
                NarutomodaddonModVariables.WorldVariables.get(world).ninja_start = true;
                NarutomodaddonModVariables.WorldVariables.get(world).syncData(world);
                MinecraftServer mcserv = FMLCommonHandler.instance().getMinecraftServerInstance();
                if (mcserv != null)
                    mcserv.func_184103_al().func_148539_a(new TextComponentString("Ninja Start: Enabled"));
            }
        } else {
            // Refusals go only to an EntityPlayer whose world's field_72995_K is false; any other
            // entity gets no feedback.
            if (entity instanceof EntityPlayer && !entity.field_70170_p.field_72995_K) {
                ((EntityPlayer) entity).func_146105_b(new TextComponentString("You do not have permission to use this command!"), false);
            }
        }
    }
}
