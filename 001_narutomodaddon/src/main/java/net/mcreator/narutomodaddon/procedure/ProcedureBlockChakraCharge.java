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
 * Drives the chakra lock, block and countdown state for each player on every tick. The state lives
 * in advancements and scoreboard objectives.
 */
@ElementsNarutomodaddonMod.ModElement.Tag
public class ProcedureBlockChakraCharge extends ElementsNarutomodaddonMod.ModElement {
	public ProcedureBlockChakraCharge(ElementsNarutomodaddonMod instance) {
		super(instance, 27);
	}

	/**
	 * Only "entity" is read from the map. If it is missing or null, an error is printed and
	 * nothing changes. Nothing here stops it from running every tick, so each branch's commands
	 * repeat on every call.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure BlockChakraCharge!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The lock handling below needs the narutomodaddon:ninjutsuinit advancement to be done.
		// Without it, the else branch clears both lock advancements every call.
		if (((entity instanceof EntityPlayerMP) && (entity.field_70170_p instanceof WorldServer)
				&& ((EntityPlayerMP) entity).func_192039_O()
						.func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z()
								.func_192778_a(new ResourceLocation("narutomodaddon:ninjutsuinit")))
						.func_192105_a())) {
			// Lock handling needs ChakraPathwaySystem below half of battle_experience minus 10.
			// With battle_experience 100 the threshold is 40, so 39 passes and 40 fails. With both
			// values at 0 the threshold is -10, so the check fails. While it fails, the countdown
			// below does not advance.
			if (((entity.getEntityData().func_74769_h("ChakraPathwaySystem")) < (entity.getEntityData().func_74769_h("battle_experience") / 2) - 10)) {
				// Either lock advancement starts a block. Both are revoked below, so a block
				// starts only once per grant of a lock.
				if (((entity instanceof EntityPlayerMP) && (entity.field_70170_p instanceof WorldServer)
						&& ((EntityPlayerMP) entity).func_192039_O()
								.func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z().func_192778_a(
										new ResourceLocation("narutomodaddon:chakra_lock")))
								.func_192105_a())
						|| ((entity instanceof EntityPlayerMP) && (entity.field_70170_p instanceof WorldServer)
								&& ((EntityPlayerMP) entity).func_192039_O()
										.func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z()
												.func_192778_a(new ResourceLocation("narutomodaddon:chakra_lock_1")))
										.func_192105_a())) {
					{
						Entity _ent = entity;
						// Commands run only on the server side, with a server present. The sender
						// answers true to every permission check and stands at the entity, so @s
						// is that entity.
						if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
							_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
								@Override
								public String func_70005_c_() {
									return "";
								}

								@Override
								public boolean func_70003_b(int permissionLevel, String commandName) {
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
						Entity _ent = entity;
						if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
							_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
								@Override
								public String func_70005_c_() {
									return "";
								}

								@Override
								public boolean func_70003_b(int permissionLevel, String commandName) {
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
					// The criteria are awarded one by one only while chakra_blocked is incomplete.
					// This leaves it complete, and the checks below rely on that.
					if (entity instanceof EntityPlayerMP) {
						Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("narutomodaddon:chakra_blocked"));
						AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
						if (!_ap.func_192105_a()) {
							for (String _criterion : _ap.func_192107_d())
								((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criterion);
						}
					}
					{
						Entity _ent = entity;
						if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
							_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
								@Override
								public String func_70005_c_() {
									return "";
								}

								@Override
								public boolean func_70003_b(int permissionLevel, String commandName) {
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
							}, "scoreboard players reset @s ChakraCharge");
						}
					}
					{
						Entity _ent = entity;
						if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
							_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
								@Override
								public String func_70005_c_() {
									return "";
								}

								@Override
								public boolean func_70003_b(int permissionLevel, String commandName) {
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
					// The ChakraBlock objective is created when absent and then set to 100. The
					// decrement below runs in this same call, so the stored value becomes 99 at
					// once.
					if (entity instanceof EntityPlayer) {
						Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
						ScoreObjective _so = _sc.func_96518_b("ChakraBlock");
						if (_so == null) {
							_so = _sc.func_96535_a("ChakraBlock", ScoreCriteria.field_96641_b);
						}
						Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
						_scr.func_96647_c((int) (100));
					}
				}
				// The countdown removes 1 per call while ChakraBlock is at least 1 and
				// chakra_blocked is done. A non-player or a missing objective reads as 0 and stops
				// it. Starting from 100, the score first reaches 1 after 99 decrements, counting
				// the one in the starting call.
				if ((new Object() {
					public int getScore(String score) {
						if (entity instanceof EntityPlayer) {
							Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
							ScoreObjective _so = _sc.func_96518_b(score);
							if (_so != null) {
								Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
								return _scr.func_96652_c();
							}
						}
						return 0;
					}
				}.getScore("ChakraBlock") >= 1) && ((entity instanceof EntityPlayerMP)
						&& (entity.field_70170_p instanceof WorldServer)
						&& ((EntityPlayerMP) entity).func_192039_O()
								.func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z()
										.func_192778_a(new ResourceLocation("narutomodaddon:chakra_blocked")))
								.func_192105_a())
						&& entity instanceof EntityPlayer) {
					Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
					ScoreObjective _so = _sc.func_96518_b("ChakraBlock");
					if (_so == null) {
						_so = _sc.func_96535_a("ChakraBlock", ScoreCriteria.field_96641_b);
					}
					Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
					// The new score is read again rather than reused. Any change made since the
					// outer check is therefore included.
					_scr.func_96647_c((int) (new Object() {
						public int getScore(String score) {
							if (entity instanceof EntityPlayer) {
								Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
								ScoreObjective _so = _sc.func_96518_b(score);
								if (_so != null) {
									Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(),
											_so);
									return _scr.func_96652_c();
								}
							}
							return 0;
						}
					}.getScore("ChakraBlock") - 1));
				}
				// This check runs after the decrement in the same call. When the score drops from
				// 2 to 1, the block ends on that call, not on the next one.
				if ((new Object() {
					public int getScore(String score) {
						if (entity instanceof EntityPlayer) {
							Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
							ScoreObjective _so = _sc.func_96518_b(score);
							if (_so != null) {
								Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
								return _scr.func_96652_c();
							}
						}
						return 0;
					}
				}.getScore("ChakraBlock") <= 1) && ((entity instanceof EntityPlayerMP)
						&& (entity.field_70170_p instanceof WorldServer)
						&& ((EntityPlayerMP) entity).func_192039_O()
								.func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z()
										.func_192778_a(new ResourceLocation("narutomodaddon:chakra_blocked")))
								.func_192105_a())) {
					{
						Entity _ent = entity;
						if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
							_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
								@Override
								public String func_70005_c_() {
									return "";
								}

								@Override
								public boolean func_70003_b(int permissionLevel, String commandName) {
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
						Entity _ent = entity;
						if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
							_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
								@Override
								public String func_70005_c_() {
									return "";
								}

								@Override
								public boolean func_70003_b(int permissionLevel, String commandName) {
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
				}
			} else {
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
							@Override
							public String func_70005_c_() {
								return "";
							}

							@Override
							public boolean func_70003_b(int permissionLevel, String commandName) {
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
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
							@Override
							public String func_70005_c_() {
								return "";
							}

							@Override
							public boolean func_70003_b(int permissionLevel, String commandName) {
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
			}
		} else {
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
						@Override
						public String func_70005_c_() {
							return "";
						}

						@Override
						public boolean func_70003_b(int permissionLevel, String commandName) {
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
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
						@Override
						public String func_70005_c_() {
							return "";
						}

						@Override
						public boolean func_70003_b(int permissionLevel, String commandName) {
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
		}
	}

	/**
	 * Forge fires player ticks in both START and END phases. Filtering on END runs the procedure
	 * once per player tick.
	 */
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			EntityPlayer entity = event.player;
			World world = entity.field_70170_p;
			// The (int) casts truncate toward zero, so an x of -0.7 becomes 0, not -1.
			int i = (int) entity.field_70165_t;
			int j = (int) entity.field_70163_u;
			int k = (int) entity.field_70161_v;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", i);
				$_dependencies.put("y", j);
				$_dependencies.put("z", k);
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				$_dependencies.put("event", event);
				executeProcedure($_dependencies);
			}
		}
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Without this registration onPlayerTick never receives events, and none of the procedure
		// runs.
		MinecraftForge.EVENT_BUS.register(this);
	}
}
