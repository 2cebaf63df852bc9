/*
 * Runs a sneak-to-charge mechanic on each player tick: onPlayerTick packs the player into a
 * dependency map, and executeProcedure works on state kept in the player's persistent NBT
 * (ChargingOn, ChakraTimer, battle_experience, ChakraPathwaySystem). Charging needs a server
 * player who has completed the chakra_charging advancement, has not completed chakra_blocked, and
 * has ChakraPathwaySystem below half of battle_experience. While the player sneaks, slowness is
 * applied once and ChakraTimer counts ticks up to a threshold chosen by battle_experience. At that
 * threshold a regeneration pulse, particles and a message fire, and the timer restarts. Leaving
 * any of these states clears the slowness, and every effect is issued as a server command sent as
 * the player.
 */
package net.mcreator.narutomodaddon.procedure;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.narutomodaddon.ElementsNarutomodaddonMod;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@ElementsNarutomodaddonMod.ModElement.Tag
public class ProcedureChakraCharge extends ElementsNarutomodaddonMod.ModElement {

	public ProcedureChakraCharge(ElementsNarutomodaddonMod instance) {
		super(instance, 2);
	}

	/**
	 * Only the "entity" key is read here. A missing or null entry is reported on stderr and the
	 * call returns before any NBT or command is touched. A non-null value is cast to Entity, so
	 * anything else put under that key throws ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ChakraCharge!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Eligibility test. The instanceof checks come first so the casts to EntityPlayerMP and
		// WorldServer cannot fail, and short-circuit && skips both advancement lookups for other
		// entities and client-side players. The player's progress on chakra_charging must be done,
		// and progress on chakra_blocked must not be done.
		if (entity instanceof EntityPlayerMP && entity.field_70170_p instanceof WorldServer
				&& (((EntityPlayerMP) entity).func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z()
						.func_192778_a(new ResourceLocation("narutomodaddon:chakra_charging"))).func_192105_a())
				&& !(entity instanceof EntityPlayerMP && entity.field_70170_p instanceof WorldServer
						&& (((EntityPlayerMP) entity).func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z()
								.func_192778_a(new ResourceLocation("narutomodaddon:chakra_blocked")))).func_192105_a())) {
			// The cap check is strict: charging goes on only while ChakraPathwaySystem <
			// battle_experience / 2. With battle_experience 800 the cap is 400, so 399 still
			// charges and 400 falls into the stop-and-revoke branch. Missing NBT keys read as 0,
			// so a player with neither key gets 0 < 0, which is false.
			if ((entity.getEntityData().func_74769_h("ChakraPathwaySystem")) < ((entity.getEntityData()
					.func_74769_h("battle_experience")) / 2)) {
				// Sneaking holds the charge. The else branch further down handles release.
				if (entity.func_70093_af()) {
					// ChargingOn latches on the first sneaking tick, so the 99999-second,
					// amplifier-50 slowness command runs once per charge and not every tick.
					// Whichever branch later removes the effect clears the flag again, which
					// re-arms this step.
					if (!entity.getEntityData().func_74767_n("ChargingOn")) {
						entity.getEntityData().func_74757_a("ChargingOn", (true));
						{
							// Each command block copies entity into a local that the anonymous
							// sender captures. The command runs only on the logical server with a
							// live server instance, so on a client world the block does nothing.
							Entity _ent = entity;
							if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
								_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
									@Override
									public String func_70005_c_() {
										return "";
									}

									@Override
									public boolean func_70003_b(int permission, String command) {
										return true;
									}

									@Override
									public World func_130014_f_() {
										return _ent.field_70170_p;
									}

									@Override
									public MinecraftServer func_184102_h() {
										return _ent.field_70170_p.func_73046_m();
									}

									@Override
									public boolean func_174792_t_() {
										return false;
									}

									@Override
									public BlockPos func_180425_c() {
										return _ent.func_180425_c();
									}

									@Override
									public Vec3d func_174791_d() {
										return new Vec3d(_ent.field_70165_t, _ent.field_70163_u, _ent.field_70161_v);
									}

									@Override
									public Entity func_174793_f() {
										return _ent;
									}
								}, "effect @s minecraft:slowness 99999 50 true");
							}
						}
					}
					// ChakraTimer is stored as a double and goes up by one on each server tick
					// while sneaking. onPlayerTick calls this once per tick, so the value counts
					// sneaking ticks since the last pulse or release.
					entity.getEntityData().func_74780_a("ChakraTimer", (entity.getEntityData().func_74769_h("ChakraTimer")) + 1);
					// Threshold tiers by battle_experience: up to 500 waits 100 ticks, above 500
					// up to 1000 waits 75, above 1000 up to 2000 waits 50, and above 2000 waits
					// 25. A boundary value stays in the lower tier, so exactly 500 still waits 100
					// ticks and 500.5 waits 75.
					if ((entity.getEntityData().func_74769_h("battle_experience")) <= 500) {
						// At the usual 20 ticks per second, 100 ticks gives one pulse every five
						// seconds of continuous sneaking.
						if ((entity.getEntityData().func_74769_h("ChakraTimer")) >= 100) {
							{
								Entity _ent = entity;
								// A one-second regeneration effect at amplifier 0 with particles
								// hidden. Because it lasts only one second, each pulse is a short
								// burst and not a standing buff.
								if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
									_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
										@Override
										public String func_70005_c_() {
											return "";
										}

										@Override
										public boolean func_70003_b(int permission, String command) {
											return true;
										}

										@Override
										public World func_130014_f_() {
											return _ent.field_70170_p;
										}

										@Override
										public MinecraftServer func_184102_h() {
											return _ent.field_70170_p.func_73046_m();
										}

										@Override
										public boolean func_174792_t_() {
											return false;
										}

										@Override
										public BlockPos func_180425_c() {
											return _ent.func_180425_c();
										}

										@Override
										public Vec3d func_174791_d() {
											return new Vec3d(_ent.field_70165_t, _ent.field_70163_u, _ent.field_70161_v);
										}

										@Override
										public Entity func_174793_f() {
											return _ent;
										}
									}, "effect @s narutomod:chakra_regeneration 1 0 true");
							}
							{
								Entity _ent = entity;
								// Smoke is drawn a quarter block above the player's feet, with
								// spreads 0.25, 0.35 and 0.25, speed 0 and a count of 50. The
								// count is appended to the command string.
								if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
									_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
										@Override
										public String func_70005_c_() {
											return "";
										}

										@Override
										public boolean func_70003_b(int permission, String command) {
											return true;
										}

										@Override
										public World func_130014_f_() {
											return _ent.field_70170_p;
										}

										@Override
										public MinecraftServer func_184102_h() {
											return _ent.field_70170_p.func_73046_m();
										}

										@Override
										public boolean func_174792_t_() {
											return false;
										}

										@Override
										public BlockPos func_180425_c() {
											return _ent.func_180425_c();
										}

										@Override
										public Vec3d func_174791_d() {
											return new Vec3d(_ent.field_70165_t, _ent.field_70163_u, _ent.field_70161_v);
										}

										@Override
										public Entity func_174793_f() {
											return _ent;
										}
									}, "particle smoke ~ ~0.25 ~ 0.25 0.35 0.25 0 " + 50);
							}
							{
								Entity _ent = entity;
								// Wake particles sit higher, 0.75 above the feet, with the same
								// spread and a count of 100.
								if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
									_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
										@Override
										public String func_70005_c_() {
											return "";
										}

										@Override
										public boolean func_70003_b(int permission, String command) {
											return true;
										}

										@Override
										public World func_130014_f_() {
											return _ent.field_70170_p;
										}

										@Override
										public MinecraftServer func_184102_h() {
											return _ent.field_70170_p.func_73046_m();
										}

										@Override
										public boolean func_174792_t_() {
											return false;
										}

										@Override
										public BlockPos func_180425_c() {
											return _ent.func_180425_c();
										}

										@Override
										public Vec3d func_174791_d() {
											return new Vec3d(_ent.field_70165_t, _ent.field_70163_u, _ent.field_70161_v);
										}

										@Override
										public Entity func_174793_f() {
											return _ent;
										}
									}, "particle wake ~ ~0.75 ~ 0.25 0.35 0.25 0 " + 100);
							}
							// Resetting to 0 restarts the countdown, so pulses repeat every
							// threshold ticks for as long as sneaking continues. Without this
							// reset the >= test would fire on every later tick.
							entity.getEntityData().func_74780_a("ChakraTimer", 0);
							// The true argument sends the text to the action bar above the hotbar
							// instead of chat. The isRemote check keeps it on the server side, in
							// line with the commands.
							if (entity instanceof EntityPlayer) {
								if (!entity.field_70170_p.field_72995_K) {
									((EntityPlayer) entity).func_146105_b(new TextComponentString("--CHARGING CHAKRA--"), (true));
								}
							}
						}
					} else if ((entity.getEntityData().func_74769_h("battle_experience")) > 500
							&& (entity.getEntityData().func_74769_h("battle_experience")) <= 1000) {
						// Second tier: the same three commands, reset and message as the first
						// tier, after 75 ticks. With battle_experience 600, a pulse fires after
						// ticks 75, 150 and so on.
						if ((entity.getEntityData().func_74769_h("ChakraTimer")) >= 75) {
							{
								Entity _ent = entity;
								if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
									_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
										@Override
										public String func_70005_c_() {
											return "";
										}

										@Override
										public boolean func_70003_b(int permission, String command) {
											return true;
										}

										@Override
										public World func_130014_f_() {
											return _ent.field_70170_p;
										}

										@Override
										public MinecraftServer func_184102_h() {
											return _ent.field_70170_p.func_73046_m();
										}

										@Override
										public boolean func_174792_t_() {
											return false;
										}

										@Override
										public BlockPos func_180425_c() {
											return _ent.func_180425_c();
										}

										@Override
										public Vec3d func_174791_d() {
											return new Vec3d(_ent.field_70165_t, _ent.field_70163_u, _ent.field_70161_v);
										}

										@Override
										public Entity func_174793_f() {
											return _ent;
										}
									}, "effect @s narutomod:chakra_regeneration 1 0 true");
							}
							{
								Entity _ent = entity;
								if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
									_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
										@Override
										public String func_70005_c_() {
											return "";
										}

										@Override
										public boolean func_70003_b(int permission, String command) {
											return true;
										}

										@Override
										public World func_130014_f_() {
											return _ent.field_70170_p;
										}

										@Override
										public MinecraftServer func_184102_h() {
											return _ent.field_70170_p.func_73046_m();
										}

										@Override
										public boolean func_174792_t_() {
											return false;
										}

										@Override
										public BlockPos func_180425_c() {
											return _ent.func_180425_c();
										}

										@Override
										public Vec3d func_174791_d() {
											return new Vec3d(_ent.field_70165_t, _ent.field_70163_u, _ent.field_70161_v);
										}

										@Override
										public Entity func_174793_f() {
											return _ent;
										}
									}, "particle smoke ~ ~0.25 ~ 0.25 0.35 0.25 0 " + 50);
							}
							{
								Entity _ent = entity;
								if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
									_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
										@Override
										public String func_70005_c_() {
											return "";
										}

										@Override
										public boolean func_70003_b(int permission, String command) {
											return true;
										}

										@Override
										public World func_130014_f_() {
											return _ent.field_70170_p;
										}

										@Override
										public MinecraftServer func_184102_h() {
											return _ent.field_70170_p.func_73046_m();
										}

										@Override
										public boolean func_174792_t_() {
											return false;
										}

										@Override
										public BlockPos func_180425_c() {
											return _ent.func_180425_c();
										}

										@Override
										public Vec3d func_174791_d() {
											return new Vec3d(_ent.field_70165_t, _ent.field_70163_u, _ent.field_70161_v);
										}

										@Override
										public Entity func_174793_f() {
											return _ent;
										}
									}, "particle wake ~ ~0.75 ~ 0.25 0.35 0.25 0 " + 100);
							}
							entity.getEntityData().func_74780_a("ChakraTimer", 0);
							if (entity instanceof EntityPlayer) {
								if (!entity.field_70170_p.field_72995_K) {
									((EntityPlayer) entity).func_146105_b(new TextComponentString("--CHARGING CHAKRA--"), (true));
								}
							}
						}
					} else if ((entity.getEntityData().func_74769_h("battle_experience")) > 1000
							&& (entity.getEntityData().func_74769_h("battle_experience")) <= 2000) {
						// Third tier, 50 ticks between pulses. With battle_experience 1500, that
						// is one pulse every two and a half seconds.
						if ((entity.getEntityData().func_74769_h("ChakraTimer")) >= 50) {
							{
								Entity _ent = entity;
								if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
									_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
										@Override
										public String func_70005_c_() {
											return "";
										}

										@Override
										public boolean func_70003_b(int permission, String command) {
											return true;
										}

										@Override
										public World func_130014_f_() {
											return _ent.field_70170_p;
										}

										@Override
										public MinecraftServer func_184102_h() {
											return _ent.field_70170_p.func_73046_m();
										}

										@Override
										public boolean func_174792_t_() {
											return false;
										}

										@Override
										public BlockPos func_180425_c() {
											return _ent.func_180425_c();
										}

										@Override
										public Vec3d func_174791_d() {
											return new Vec3d(_ent.field_70165_t, _ent.field_70163_u, _ent.field_70161_v);
										}

										@Override
										public Entity func_174793_f() {
											return _ent;
										}
									}, "effect @s narutomod:chakra_regeneration 1 0 true");
							}
							{
								Entity _ent = entity;
								if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
									_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
										@Override
										public String func_70005_c_() {
											return "";
										}

										@Override
										public boolean func_70003_b(int permission, String command) {
											return true;
										}

										@Override
										public World func_130014_f_() {
											return _ent.field_70170_p;
										}

										@Override
										public MinecraftServer func_184102_h() {
											return _ent.field_70170_p.func_73046_m();
										}

										@Override
										public boolean func_174792_t_() {
											return false;
										}

										@Override
										public BlockPos func_180425_c() {
											return _ent.func_180425_c();
										}

										@Override
										public Vec3d func_174791_d() {
											return new Vec3d(_ent.field_70165_t, _ent.field_70163_u, _ent.field_70161_v);
										}

										@Override
										public Entity func_174793_f() {
											return _ent;
										}
									}, "particle smoke ~ ~0.25 ~ 0.25 0.35 0.25 0 " + 50);
							}
							{
								Entity _ent = entity;
								if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
									_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
										@Override
										public String func_70005_c_() {
											return "";
										}

										@Override
										public boolean func_70003_b(int permission, String command) {
											return true;
										}

										@Override
										public World func_130014_f_() {
											return _ent.field_70170_p;
										}

										@Override
										public MinecraftServer func_184102_h() {
											return _ent.field_70170_p.func_73046_m();
										}

										@Override
										public boolean func_174792_t_() {
											return false;
										}

										@Override
										public BlockPos func_180425_c() {
											return _ent.func_180425_c();
										}

										@Override
										public Vec3d func_174791_d() {
											return new Vec3d(_ent.field_70165_t, _ent.field_70163_u, _ent.field_70161_v);
										}

										@Override
										public Entity func_174793_f() {
											return _ent;
										}
									}, "particle wake ~ ~0.75 ~ 0.25 0.35 0.25 0 " + 100);
							}
							entity.getEntityData().func_74780_a("ChakraTimer", 0);
							if (entity instanceof EntityPlayer) {
								if (!entity.field_70170_p.field_72995_K) {
									((EntityPlayer) entity).func_146105_b(new TextComponentString("--CHARGING CHAKRA--"), (true));
								}
							}
						}
					} else if ((entity.getEntityData().func_74769_h("battle_experience")) > 2000
							&& (entity.getEntityData().func_74769_h("ChakraTimer")) >= 25) {
						{
							// In the top tier the 25-tick check is folded into the else-if
							// condition instead of a nested if. The commands run as regeneration,
							// wake, then smoke, but all three are issued in the same tick, like in
							// the other tiers.
							Entity _ent = entity;
							if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
								_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
									@Override
									public String func_70005_c_() {
										return "";
									}

									@Override
									public boolean func_70003_b(int permission, String command) {
										return true;
									}

									@Override
									public World func_130014_f_() {
										return _ent.field_70170_p;
									}

									@Override
									public MinecraftServer func_184102_h() {
										return _ent.field_70170_p.func_73046_m();
									}

									@Override
									public boolean func_174792_t_() {
										return false;
									}

									@Override
									public BlockPos func_180425_c() {
										return _ent.func_180425_c();
									}

									@Override
									public Vec3d func_174791_d() {
										return new Vec3d(_ent.field_70165_t, _ent.field_70163_u, _ent.field_70161_v);
									}

									@Override
									public Entity func_174793_f() {
										return _ent;
									}
								}, "effect @s narutomod:chakra_regeneration 1 0 true");
						}
						{
							Entity _ent = entity;
							if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
								_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
									@Override
									public String func_70005_c_() {
										return "";
									}

									@Override
									public boolean func_70003_b(int permission, String command) {
										return true;
									}

									@Override
									public World func_130014_f_() {
										return _ent.field_70170_p;
									}

									@Override
									public MinecraftServer func_184102_h() {
										return _ent.field_70170_p.func_73046_m();
									}

									@Override
									public boolean func_174792_t_() {
										return false;
									}

									@Override
									public BlockPos func_180425_c() {
										return _ent.func_180425_c();
									}

									@Override
									public Vec3d func_174791_d() {
										return new Vec3d(_ent.field_70165_t, _ent.field_70163_u, _ent.field_70161_v);
									}

									@Override
									public Entity func_174793_f() {
										return _ent;
									}
								}, "particle wake ~ ~0.75 ~ 0.25 0.35 0.25 0 " + 100);
						}
						{
							Entity _ent = entity;
							if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
								_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
									@Override
									public String func_70005_c_() {
										return "";
									}

									@Override
									public boolean func_70003_b(int permission, String command) {
										return true;
									}

									@Override
									public World func_130014_f_() {
										return _ent.field_70170_p;
									}

									@Override
									public MinecraftServer func_184102_h() {
										return _ent.field_70170_p.func_73046_m();
									}

									@Override
									public boolean func_174792_t_() {
										return false;
									}

									@Override
									public BlockPos func_180425_c() {
										return _ent.func_180425_c();
									}

									@Override
									public Vec3d func_174791_d() {
										return new Vec3d(_ent.field_70165_t, _ent.field_70163_u, _ent.field_70161_v);
									}

									@Override
									public Entity func_174793_f() {
										return _ent;
									}
								}, "particle smoke ~ ~0.25 ~ 0.25 0.35 0.25 0 " + 50);
						}
						// Same reset as in the other tiers. Once battle_experience passes 2000,
						// each pulse comes after only 25 sneaking ticks.
						entity.getEntityData().func_74780_a("ChakraTimer", 0);
						if (entity instanceof EntityPlayer) {
							if (!entity.field_70170_p.field_72995_K) {
								((EntityPlayer) entity).func_146105_b(new TextComponentString("--CHARGING CHAKRA--"), (true));
							}
						}
					}
				} else {
					// Releasing sneak ends an active charge. The flag is cleared and slowness is
					// issued with a duration of zero, which the effect command treats as removing
					// that effect. Run as the player, this removes the long slowness applied when
					// charging began.
					if (entity.getEntityData().func_74767_n("ChargingOn")) {
						entity.getEntityData().func_74757_a("ChargingOn", (false));
						{
							Entity _ent = entity;
							if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
								_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
									@Override
									public String func_70005_c_() {
										return "";
									}

									@Override
									public boolean func_70003_b(int permission, String command) {
										return true;
									}

									@Override
									public World func_130014_f_() {
										return _ent.field_70170_p;
									}

									@Override
									public MinecraftServer func_184102_h() {
										return _ent.field_70170_p.func_73046_m();
									}

									@Override
									public boolean func_174792_t_() {
										return false;
									}

									@Override
									public BlockPos func_180425_c() {
										return _ent.func_180425_c();
									}

									@Override
									public Vec3d func_174791_d() {
										return new Vec3d(_ent.field_70165_t, _ent.field_70163_u, _ent.field_70161_v);
									}

									@Override
									public Entity func_174793_f() {
										return _ent;
									}
								}, "effect @s minecraft:slowness 0 " + 50 + " true");
						}
					}
					// Partial progress is dropped on release, so the next sneak starts from zero.
					// For example, releasing at 99 of 100 ticks loses that pulse entirely.
					if ((entity.getEntityData().func_74769_h("ChakraTimer")) >= 1) {
						entity.getEntityData().func_74780_a("ChakraTimer", 0);
					}
				}
			} else {
				// Cap reached: an active charge is stopped in the same way as on release, removing
				// the slowness and clearing ChargingOn.
				if (entity.getEntityData().func_74767_n("ChargingOn")) {
					entity.getEntityData().func_74757_a("ChargingOn", (false));
					{
						Entity _ent = entity;
						if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
							_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
								@Override
								public String func_70005_c_() {
									return "";
								}

								@Override
								public boolean func_70003_b(int permission, String command) {
									return true;
								}

								@Override
								public World func_130014_f_() {
									return _ent.field_70170_p;
								}

								@Override
								public MinecraftServer func_184102_h() {
									return _ent.field_70170_p.func_73046_m();
								}

								@Override
								public boolean func_174792_t_() {
									return false;
								}

								@Override
								public BlockPos func_180425_c() {
									return _ent.func_180425_c();
								}

								@Override
								public Vec3d func_174791_d() {
									return new Vec3d(_ent.field_70165_t, _ent.field_70163_u, _ent.field_70161_v);
								}

								@Override
								public Entity func_174793_f() {
									return _ent;
								}
							}, "effect @s minecraft:slowness 0 " + 50 + " true");
					}
				}
				{
					// Revoking chakra_charging makes the eligibility test fail from the next tick
					// onward, so the player drops to the outer else branch. Charging stays off
					// until the advancement is granted again, even if the cap later rises with
					// more battle_experience.
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
						_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
							@Override
							public String func_70005_c_() {
								return "";
							}

							@Override
							public boolean func_70003_b(int permission, String command) {
								return true;
							}

							@Override
							public World func_130014_f_() {
								return _ent.field_70170_p;
							}

							@Override
							public MinecraftServer func_184102_h() {
								return _ent.field_70170_p.func_73046_m();
							}

							@Override
							public boolean func_174792_t_() {
								return false;
							}

							@Override
							public BlockPos func_180425_c() {
								return _ent.func_180425_c();
							}

							@Override
							public Vec3d func_174791_d() {
								return new Vec3d(_ent.field_70165_t, _ent.field_70163_u, _ent.field_70161_v);
							}

							@Override
							public Entity func_174793_f() {
								return _ent;
							}
						}, "advancement revoke @s only narutomodaddon:chakra_charging");
				}
			}
		} else {
			// Not eligible, because this is not a server player, chakra_charging is not done, or
			// chakra_blocked is done. Only an active charge is stopped. Unlike the cap branch, no
			// advancement is revoked, so charging resumes on its own once the blocking advancement
			// is no longer complete.
			if (entity.getEntityData().func_74767_n("ChargingOn")) {
				entity.getEntityData().func_74757_a("ChargingOn", (false));
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
						_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
							@Override
							public String func_70005_c_() {
								return "";
							}

							@Override
							public boolean func_70003_b(int permission, String command) {
								return true;
							}

							@Override
							public World func_130014_f_() {
								return _ent.field_70170_p;
							}

							@Override
							public MinecraftServer func_184102_h() {
								return _ent.field_70170_p.func_73046_m();
							}

							@Override
							public boolean func_174792_t_() {
								return false;
							}

							@Override
							public BlockPos func_180425_c() {
								return _ent.func_180425_c();
							}

							@Override
							public Vec3d func_174791_d() {
								return new Vec3d(_ent.field_70165_t, _ent.field_70163_u, _ent.field_70161_v);
							}

							@Override
							public Entity func_174793_f() {
								return _ent;
							}
						}, "effect @s minecraft:slowness 0 " + 50 + " true");
				}
			}
		}
	}

	/**
	 * PlayerTickEvent fires in a START and an END phase each tick. Filtering to END makes the
	 * procedure run once per tick, which the tick counts in the thresholds depend on.
	 */
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			EntityPlayer entity = event.player;
			World world = entity.field_70170_p;
			// The int casts truncate toward zero, so a player at x = -0.7 gets i = 0, not -1.
			int i = (int) entity.field_70165_t;
			int j = (int) entity.field_70163_u;
			int k = (int) entity.field_70161_v;

			// A new map is built on every call, so no dependency value carries over between ticks
			// or between players.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", i);
			$_dependencies.put("y", j);
			$_dependencies.put("z", k);
			$_dependencies.put("world", world);
			$_dependencies.put("entity", entity);
			$_dependencies.put("event", event);
			// The player is passed as an EntityPlayer. executeProcedure narrows it to
			// EntityPlayerMP itself, so client-side ticks reach it too and take its final else
			// branch.
			executeProcedure($_dependencies);
		}
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Registering this instance on the Forge event bus is what lets the non-static
		// onPlayerTick receive tick events. Without this call the procedure is never run.
		MinecraftForge.EVENT_BUS.register(this);
	}

}
