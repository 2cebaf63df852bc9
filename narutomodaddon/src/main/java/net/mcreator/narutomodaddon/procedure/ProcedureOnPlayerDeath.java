/*
 * Resets chakra-related state on a player each time they respawn. preInit puts this instance on
 * the Forge event bus, and onPlayerRespawned then packs the player and event details into a map
 * and passes it to executeProcedure. That method reads the entity from the map and, in a fixed
 * order, runs an effect command, applies a potion effect directly, revokes two advancements and
 * resets two scoreboard scores. Each command is sent through its own anonymous ICommandSender
 * built around the entity, so "@s" in the command text selects that entity. The entity is the only
 * state the steps share.
 */
package net.mcreator.narutomodaddon.procedure;

import net.mcreator.narutomodaddon.ElementsNarutomodaddonMod;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

/**
 * Registered through the mod's element list. Its handler runs on every player respawn, including
 * the respawn after leaving the End, because "endconquered" is never checked.
 */
@ElementsNarutomodaddonMod.ModElement.Tag
public class ProcedureOnPlayerDeath extends ElementsNarutomodaddonMod.ModElement {
	public ProcedureOnPlayerDeath(ElementsNarutomodaddonMod instance) {
		super(instance, 22);
	}

	/**
	 * Only "entity" is read here. The other entries the handler puts in the map are ignored. A
	 * missing entity logs an error and skips every step below.
	 */
	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure OnPlayerDeath!");
			return;
		}
		// The cast throws ClassCastException if the map holds a non-null value that is not an
		// Entity, since only null is checked above.
		Entity entity = (Entity) dependencies.get("entity");
		{
			Entity _ent = entity;
			// If the world has no server, or the first flag is set, this command is skipped. The
			// remaining steps still run.
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				// The value returned by func_71556_a is not checked, so if this command fails the
				// potion step and the later commands still run.
				_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
					public String func_70005_c_() {
						return "";
					}

					// Grants every permission level, so the command runs whether or not the player
					// is an operator.
					public boolean func_70003_b(int permission, String command) {
						return true;
					}

					public World func_130014_f_() {
						// Every sender method reads the entity's world and server at call time
						// rather than holding copies, so the sender always reflects the entity's
						// current world.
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
						// The position is built from the entity's exact coordinates, not from the
						// block position returned just above.
						return new Vec3d(_ent.field_70165_t, _ent.field_70163_u, _ent.field_70161_v);
					}

					public Entity func_174793_f() {
						return _ent;
					}
				}, "effect @s narutomod:chakra_regeneration 1 10");
			}
		}
		// Lasts 1 tick with amplifier 200 (level 201), and particles are hidden. Non-living
		// entities skip it but still get the commands below.
		if (entity instanceof EntityLivingBase)
			((EntityLivingBase) entity)
					.func_70690_d(new PotionEffect(MobEffects.field_76432_h, 1, 200, true, false));
		{
			Entity _ent = entity;
			// Each command block repeats this guard on its own, so either all five commands run or
			// none do, while the potion step between them runs either way.
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				// The "only" mode of the advancement command revokes just the named advancement
				// and leaves its parents and children as they are.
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
				}, "advancement revoke @s only narutomodaddon:chakra_blocked");
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				// This is the same revoke as the block above, for a second advancement. The
				// command gives no error if the player never had it.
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
				}, "advancement revoke @s only narutomodaddon:chakra_charging");
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				// Resetting removes the player's entry for the objective rather than setting it to
				// 0, so score checks that expect a value will not match until something sets it
				// again.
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
				}, "scoreboard players reset @s ChakraCharge");
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				// This is the last step and the same kind of reset as above, for the second
				// objective. A missing objective fails only this command, and nothing else depends
				// on the result.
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
				}, "scoreboard players reset @s ChakraBlock");
			}
		}
	}

	@SubscribeEvent
	public void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		// On respawn this is the player's new entity, so the effects and resets land on the living
		// player rather than on the corpse.
		EntityPlayer player = event.player;
		java.util.HashMap<String, Object> dependencies = new java.util.HashMap<>();
		// The int casts truncate toward zero, so x = -0.5 becomes 0, not -1. Nothing here reads
		// these values.
		dependencies.put("x", (int) player.field_70165_t);
		dependencies.put("y", (int) player.field_70163_u);
		dependencies.put("z", (int) player.field_70161_v);
		// Like the coordinates, the world and "endconquered" entries are placed for the procedure
		// but never read by it.
		dependencies.put("world", player.field_70170_p);
		dependencies.put("entity", player);
		dependencies.put("endconquered", event.isEndConquered());
		dependencies.put("event", event);
		// Runs synchronously inside the event callback, so every command has been dispatched
		// before other respawn handlers later in the bus order run.
		executeProcedure(dependencies);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Without this registration the respawn handler is never called.
		MinecraftForge.EVENT_BUS.register(this);
	}
}
