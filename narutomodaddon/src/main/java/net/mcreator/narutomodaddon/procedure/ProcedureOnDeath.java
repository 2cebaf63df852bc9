/*
 * Rewards a respawning player with ninja experience once the world has started its ninja mode. A
 * Forge respawn listener, registered during pre-initialisation, packs the player, its world and
 * its position into a dependency map and passes it to executeProcedure. That method goes on only
 * when the world variable ninja_start is true and the player, on the server, has finished the
 * narutomodaddon:activate_chakra_charge advancement. It then calls func_82242_a(10) on the player
 * and runs the server command "ninjaxp 30" as that player.
 */
package net.mcreator.narutomodaddon.procedure;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.narutomodaddon.ElementsNarutomodaddonMod;
import net.mcreator.narutomodaddon.NarutomodaddonModVariables;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

@ElementsNarutomodaddonMod.ModElement.Tag
public class ProcedureOnDeath extends ElementsNarutomodaddonMod.ModElement {
	public ProcedureOnDeath(ElementsNarutomodaddonMod instance) {
		super(instance, 14);
	}

	/**
	 * A missing entity or world entry prints an error and returns at once, so any caller must put
	 * both into the map.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure OnDeath!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure OnDeath!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		if (((NarutomodaddonModVariables.WorldVariables.get(world).ninja_start) == true)) {
			// The advancement lookup needs an EntityPlayerMP in a WorldServer; on the client, or
			// for any other entity, the whole condition is false and nothing happens.
			if (((entity instanceof EntityPlayerMP) && (entity.field_70170_p instanceof WorldServer) && (((EntityPlayerMP) entity).func_192039_O()
					.func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z()
							.func_192778_a(new ResourceLocation("narutomodaddon:activate_chakra_charge"))).func_192105_a()) == true)) {
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).func_82242_a(10);
				{
					Entity _ent = entity;
					// The command is sent only on the server side and only when a server instance
					// is present.
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						// The anonymous sender reports the player's world, block position and
						// exact coordinates as its own and answers yes to every permission check.
						// It also turns command feedback off, so "ninjaxp 30" runs as the player
						// whatever their permission level.
						_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
							public String func_70005_c_() {
								return "";
							}

							public boolean func_70003_b(int permission, String command) {
								return true;
							}

							public World func_130014_f_() {
								return _ent.field_70170_p;
							}

							public MinecraftServer func_184102_h() {
								return _ent.field_70170_p.func_73046_m();
							}

							public boolean func_174792_t_() {
								return false;
							}

							public BlockPos func_180425_c() {
								return _ent.func_180425_c();
							}

							public Vec3d func_174791_d() {
								return new Vec3d(_ent.field_70165_t, _ent.field_70163_u, _ent.field_70161_v);
							}

							public Entity func_174793_f() {
								return _ent;
							}
						}, "ninjaxp 30");
					}
				}
			}
		}
	}

	@SubscribeEvent
	public void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		EntityPlayer player = event.player;
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", (int) player.field_70165_t);
		dependencies.put("y", (int) player.field_70163_u);
		dependencies.put("z", (int) player.field_70161_v);
		dependencies.put("world", player.field_70170_p);
		dependencies.put("entity", player);
		dependencies.put("endconquered", event.isEndConquered());
		dependencies.put("event", event);
		executeProcedure(dependencies);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Registering on the Forge event bus here is what lets onPlayerRespawned receive respawn
		// events; without it the procedure never runs.
		MinecraftForge.EVENT_BUS.register(this);
	}
}
