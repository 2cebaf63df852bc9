/*
 * Runs a chakra-lock check for every player at the end of each player tick and keeps a timed
 * "chakra blocked" state in advancements, scoreboard objectives and the entity's NBT data.
 * onPlayerTick packs the player into a dependency map and hands it to executeProcedure, which
 * reads only the entity. When the player has the ninjutsuinit advancement and ChakraPathwaySystem
 * is below half of battle_experience minus 10, any chakra_lock advancement is swapped for
 * chakra_blocked with a 100-step ChakraBlock counter that drops by one per tick. In every other
 * case the three chakra_lock advancements are revoked. All revokes and the final score reset go
 * through server commands, so they only take effect on the server.
 */
package net.mcreator.narutomodaddon.procedure;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.narutomodaddon.ElementsNarutomodaddonMod;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * The tag marks this class as a mod element, and the element registers its tick handler during
 * pre-initialisation.
 */
@ElementsNarutomodaddonMod.ModElement.Tag
public class ProcedureBlockChakraCharge extends ElementsNarutomodaddonMod.ModElement {
	public ProcedureBlockChakraCharge(ElementsNarutomodaddonMod instance) {
		super(instance, 27);
		
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		
		// Without this registration onPlayerTick never receives events and the whole procedure is
		// inert.
		MinecraftForge.EVENT_BUS.register(this);
	}
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player tick events fire in both a START and an END phase, so filtering on END makes the
		// procedure run once per tick on each side.
		if (event.phase == TickEvent.Phase.END){
			EntityPlayer player = event.player;
			World world = player.field_70170_p;
			// The int cast truncates toward zero: a player at x = -3.7 gives i = -3, not -4.
			int i = (int) player.field_70165_t;
			int j = (int) player.field_70163_u;
			int k = (int) player.field_70161_v;
			// executeProcedure only reads the "entity" key; the coordinates, world and event are
			// carried along but never looked up there.
			HashMap<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			dependencies.put("world", world);
			dependencies.put("entity", player);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	/**
	 * Each call is one tick of the state machine: the decrement and the clear below rely on being
	 * called again every tick, and all state lives in the entity's NBT, scoreboard and
	 * advancements rather than in this class.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Without an entity there is nothing to check, so the call logs and returns before any
		// cast.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure BlockChakraCharge!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// This gate needs a server-side player on a WorldServer who has finished
		// narutomodaddon:ninjutsuinit; a client-side player always fails it and falls to the outer
		// else.
		if (((entity instanceof EntityPlayerMP)
				&& entity.field_70170_p instanceof WorldServer
				&& ((EntityPlayerMP) entity).func_192039_O().func_192747_a(
						((WorldServer) entity.field_70170_p).func_191952_z()
								.func_192778_a(new ResourceLocation("narutomodaddon:ninjutsuinit")))
						.func_192105_a())) {
			// NBT doubles that were never set read as 0, so a fresh player with no
			// battle_experience gets 0 < -5 and fails this test. Example: battle_experience 60
			// gives a threshold of 30 - 10 = 20, so ChakraPathwaySystem 19 passes and 20 does not.
			if ((entity.getEntityData().func_74769_h("ChakraPathwaySystem") < ((entity.getEntityData()
					.func_74769_h("battle_experience") / 2))
							- 10)) {
				// Any chakra lock advancement is turned into a timed chakra block
				if ((((entity instanceof EntityPlayerMP)
						&& entity.field_70170_p instanceof WorldServer
						&& ((EntityPlayerMP) entity).func_192039_O().func_192747_a(
								((WorldServer) entity.field_70170_p).func_191952_z()
										.func_192778_a(new ResourceLocation("narutomodaddon:chakra_lock")))
								.func_192105_a())
						|| ((entity instanceof EntityPlayerMP)
								&& entity.field_70170_p instanceof WorldServer
								&& ((EntityPlayerMP) entity).func_192039_O().func_192747_a(
										((WorldServer) entity.field_70170_p).func_191952_z()
												.func_192778_a(
														new ResourceLocation("narutomodaddon:chakra_lock_1")))
										.func_192105_a())
						|| ((entity instanceof EntityPlayerMP)
								&& entity.field_70170_p instanceof WorldServer
								&& ((EntityPlayerMP) entity).func_192039_O().func_192747_a(
										((WorldServer) entity.field_70170_p).func_191952_z()
												.func_192778_a(
														new ResourceLocation("narutomodaddon:chakra_lock_2")))
										.func_192105_a()))) {
					{
						// The three revokes clear every lock variant first, so holding any one of
						// them cannot start the block again on the next tick.
						Entity _ent = entity;
						// The command can only run where a server exists, so client-side worlds
						// skip it silently.
						if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
							// The anonymous sender stands in for the player so that "@s" in the
							// command targets this entity, and it passes every permission check
							// regardless of the level requested.
							_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
								@Override
								public String func_70005_c_() {
									// The sender has an empty display name.
									return "";
								}

								@Override
								public boolean func_70003_b(int permission, String command) {
									// Returning true for any permission level and command lets the
									// revoke run even for a player without operator rights.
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
									// Returning false here keeps command feedback out of the
									// player's chat on every tick the procedure fires.
									return false;
								}

								@Override
								public BlockPos func_180425_c() {
									// Position and world come live from the entity, so command
									// context follows the player wherever it is on this tick.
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
							}, "advancement revoke @s only narutomodaddon:chakra_lock");
						}
					}
					{
						Entity _ent = entity;
						if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
							// Same command path as the block above, here for chakra_lock_1.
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
							}, "advancement revoke @s only narutomodaddon:chakra_lock_1");
						}
					}
					{
						Entity _ent = entity;
						if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
							// Same command path again for chakra_lock_2, which completes the
							// clearing of all three lock variants.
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
							}, "advancement revoke @s only narutomodaddon:chakra_lock_2");
						}
					}
					// chakra_blocked is granted directly through the advancement API rather than
					// by command, using the server's advancement manager.
					if ((entity instanceof EntityPlayerMP)) {
						Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("narutomodaddon:chakra_blocked"));
						AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
						// If the advancement is already complete the loop is skipped; otherwise
						// granting every remaining criterion completes it, so the checks further
						// down already see it as done on this same tick.
						if (!_ap.func_192105_a()) {
							for (String _criterion : _ap.func_192107_d())
								((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criterion);
						}
					}
					// The ChakraCharge objective is created on first use if it does not exist,
					// then this player's score, keyed by profile name, is set to 0.
					if ((entity instanceof EntityPlayer)) {
						Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
						ScoreObjective _so = _sc.func_96518_b("ChakraCharge");
						if (_so == null)
							_so = _sc.func_96535_a("ChakraCharge", ScoreCriteria.field_96641_b);
						Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
						_scr.func_96647_c(0);
					}
					{
						// Charging is cancelled alongside the charge score reset, so a player
						// cannot keep charging while blocked.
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
							}, "advancement revoke @s only narutomodaddon:chakra_charging");
						}
					}
					// The ChakraBlock objective is created if missing and the player's score set
					// to 1; it is the visible flag that the clearing step resets later.
					if ((entity instanceof EntityPlayer)) {
						Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
						ScoreObjective _so = _sc.func_96518_b("ChakraBlock");
						if (_so == null)
							_so = _sc.func_96535_a("ChakraBlock", ScoreCriteria.field_96641_b);
						Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
						_scr.func_96647_c(1);
					}
					// Starts the countdown at 100; because the decrement below runs right after it
					// in the same call, the stored value is already 99 when this tick ends.
					entity.getEntityData().func_74780_a("ChakraBlock", 100);
				}
				// The countdown only moves while chakra_blocked is complete and this whole branch
				// is reached, so if ChakraPathwaySystem rises past the threshold the counter
				// pauses rather than running out.
				if (((entity.getEntityData().func_74769_h("ChakraBlock") >= 1)
						&& ((entity instanceof EntityPlayerMP)
								&& entity.field_70170_p instanceof WorldServer
								&& ((EntityPlayerMP) entity).func_192039_O().func_192747_a(
										((WorldServer) entity.field_70170_p).func_191952_z()
												.func_192778_a(new ResourceLocation("narutomodaddon:chakra_blocked")))
										.func_192105_a()))) {
					// Example: 100 is set, then 99 on the lock tick, and one less each following
					// tick until it reaches 1 on the 98th tick after the lock.
					entity.getEntityData().func_74780_a("ChakraBlock", entity.getEntityData().func_74769_h("ChakraBlock") - 1);
				}
				// Using <= 1 rather than 0 means the clear fires on the same call in which the
				// decrement reaches 1. It also fires at once if chakra_blocked was granted while
				// the counter was 0.
				if (((entity.getEntityData().func_74769_h("ChakraBlock") <= 1)
						&& ((entity instanceof EntityPlayerMP)
								&& entity.field_70170_p instanceof WorldServer
								&& ((EntityPlayerMP) entity).func_192039_O().func_192747_a(
										((WorldServer) entity.field_70170_p).func_191952_z()
												.func_192778_a(new ResourceLocation("narutomodaddon:chakra_blocked")))
										.func_192105_a()))) {
					{
						// Revoking chakra_blocked first stops the decrement and this clear from
						// firing again on later ticks.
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
							}, "advancement revoke @s only narutomodaddon:chakra_blocked");
						}
					}
					{
						// The scoreboard reset removes the player's ChakraBlock score that was set
						// to 1 when the block started.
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
							}, "scoreboard players reset @s ChakraBlock");
						}
					}
					// Storing 0 leaves the counter ready for the next lock, which sets it back to
					// 100.
					entity.getEntityData().func_74780_a("ChakraBlock", 0);
				}
			} else {
				{
					// Below the threshold test, any chakra_lock variant is simply revoked without
					// starting a block, so a lock earned here never turns into chakra_blocked.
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
						}, "advancement revoke @s only narutomodaddon:chakra_lock");
					}
				}
				{
					// Same revoke path as the block above, for chakra_lock_1.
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
						}, "advancement revoke @s only narutomodaddon:chakra_lock_1");
					}
				}
				{
					// Same revoke path for chakra_lock_2. A running ChakraBlock countdown is left
					// untouched in this branch.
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
						}, "advancement revoke @s only narutomodaddon:chakra_lock_2");
					}
				}
			}
		} else {
			{
				// Players without ninjutsuinit, or entities that are not server-side players, lose
				// all three lock advancements every tick. On the client the command guard skips
				// these revokes.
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
					}, "advancement revoke @s only narutomodaddon:chakra_lock");
				}
			}
			{
				// Same command-based revoke, for chakra_lock_1.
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
					}, "advancement revoke @s only narutomodaddon:chakra_lock_1");
				}
			}
			{
				// Last of the three revokes; this branch never touches the ChakraBlock counter,
				// scores or chakra_blocked.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					// Each revoke builds a fresh anonymous sender identical to the earlier ones,
					// so a change to permissions or feedback must be made in every copy in this
					// method.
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
					}, "advancement revoke @s only narutomodaddon:chakra_lock_2");
				}
			}
		}
	}
}
