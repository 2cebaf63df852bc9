package net.mcreator.narutomodaddon.procedure;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.narutomodaddon.ElementsNarutomodaddonMod;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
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

/**
 * A mod element that hooks the player tick and runs the chakra charging step for each player once
 * per tick.
 */
@ElementsNarutomodaddonMod.ModElement.Tag
public class ProcedureChakraCharge extends ElementsNarutomodaddonMod.ModElement {
	public ProcedureChakraCharge(ElementsNarutomodaddonMod instance) {
		super(instance, 2);
	}

	/**
	 * Runs one charging step for the entity in the dependency map. It acts only on a server-side
	 * player whose chakra_charging advancement is done and whose chakra_blocked advancement is not
	 * done. Everything else passes through unchanged.
	 */
	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// A missing entity is logged and the call returns before any score, effect or
			// advancement is touched.
			System.err.println("Failed to load dependency entity for procedure ChakraCharge!");
			return;
		}
		// A non-Entity value under the entity key throws ClassCastException here.
		Entity entity = (Entity) dependencies.get("entity");
		// Only while charging is unlocked and chakra is not blocked
		if ((entity instanceof EntityPlayerMP && entity.field_70170_p instanceof WorldServer)
				&& ((EntityPlayerMP) entity).func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z()
						.func_192778_a(new ResourceLocation("narutomodaddon:chakra_charging"))).func_192105_a() && (!(entity instanceof EntityPlayerMP)
				|| !(entity.field_70170_p instanceof WorldServer) || !((EntityPlayerMP) entity).func_192039_O()
						.func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z()
								.func_192778_a(new ResourceLocation("narutomodaddon:chakra_blocked"))).func_192105_a())) {
			// Charging continues only while ChakraPathwaySystem is below half of
			// battle_experience. For example, battle_experience 600 gives a cap of 300, so a value
			// of 299 charges and 300 falls to the revoke branch. Both values are read as doubles
			// from the entity's NBT, and a missing key reads as 0. An entity with neither key
			// therefore compares 0 < 0, which is false, and has its chakra_charging advancement
			// revoked on its first tick.
			if ((entity.getEntityData().func_74769_h("ChakraPathwaySystem") < entity.getEntityData().func_74769_h("battle_experience") / 2)) {
				if (entity.func_70093_af()) {
					{
						// Slowness lasts 1 second and is reapplied on every tick of charging, so
						// it never lapses while func_70093_af holds and ends within a second of
						// release. The true flag hides its particles.
						Entity _ent = entity;
						// Commands run only when the world is not remote and has a server.
						// Otherwise the step is skipped without any message.
						if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
							_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
								@Override
								public String func_70005_c_() {
									return "";
								}

								@Override
								public boolean func_70003_b(int permission, String command) {
									// This returns true for every permission level and command, so
									// each command below runs whatever the player's own permission
									// level is.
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
									// The ~ coordinates in the particle commands are relative to
									// this position. The smoke therefore appears 0.25 above the
									// player's position and the wake particles 0.75 above it.
									return new Vec3d(_ent.field_70165_t, _ent.field_70163_u, _ent.field_70161_v);
								}

								@Override
								public Entity func_174793_f() {
									// The @s selector in each command resolves to this entity, so
									// every effect, score change and advancement change applies to
									// the charging player alone.
									return _ent;
								}
							}, "effect @s minecraft:slowness 1 50 true");
					}
					{
						// The timer is incremented before the tier check below, so a reward fires
						// on the same tick the count reaches its threshold. With a threshold of
						// 100, the 100th increment makes the score 100 and the reward runs at
						// once. After the reset, the next tick's increment makes it 1.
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
							}, "scoreboard players add @s ChakraTimer 1");
					}
					// Higher battle experience needs fewer ticks of charging
					if (entity.getEntityData().func_74769_h("battle_experience") <= 500) {
						// getScore returns 0 when the entity is not a player or when no
						// ChakraTimer objective exists. Without that objective the threshold is
						// never met and no reward is given.
						if (new Object() {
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
						}.getScore("ChakraTimer") >= 100) {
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
									}, "particle smoke ~ ~0.25 ~ 0.25 0.35 0.25 0 50");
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
									}, "particle wake ~ ~0.75 ~ 0.25 0.35 0.25 0 100");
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
									}, "scoreboard players reset @s ChakraTimer");
							}
							// The message is sent only from the server side, once per completed
							// cycle rather than on every tick.
							if (entity instanceof EntityPlayer && !entity.field_70170_p.field_72995_K) {
								((EntityPlayer) entity).func_146105_b(new TextComponentString("--CHARGING CHAKRA--"), true);
							}
						}
					} else if ((entity.getEntityData().func_74769_h("battle_experience") > 500)
							&& (entity.getEntityData().func_74769_h("battle_experience") <= 1000)) {
						// This tier covers battle_experience above 500 up to and including 1000. A
						// value of exactly 500 was already taken by the 100-tick tier.
						if (new Object() {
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
						}.getScore("ChakraTimer") >= 75) {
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
									}, "particle smoke ~ ~0.25 ~ 0.25 0.35 0.25 0 50");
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
									}, "particle wake ~ ~0.75 ~ 0.25 0.35 0.25 0 100");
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
									}, "scoreboard players reset @s ChakraTimer");
							}
							if (entity instanceof EntityPlayer && !entity.field_70170_p.field_72995_K) {
								((EntityPlayer) entity).func_146105_b(new TextComponentString("--CHARGING CHAKRA--"), true);
							}
						}
					} else if ((entity.getEntityData().func_74769_h("battle_experience") > 1000)
							&& (entity.getEntityData().func_74769_h("battle_experience") <= 2000)) {
						// This tier covers battle_experience above 1000 up to and including 2000.
						// A value of exactly 1000 falls in the 75-tick tier.
						if (new Object() {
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
						}.getScore("ChakraTimer") >= 50) {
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
									}, "particle smoke ~ ~0.25 ~ 0.25 0.35 0.25 0 50");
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
									}, "particle wake ~ ~0.75 ~ 0.25 0.35 0.25 0 100");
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
									}, "scoreboard players reset @s ChakraTimer");
							}
							if (entity instanceof EntityPlayer && !entity.field_70170_p.field_72995_K) {
								((EntityPlayer) entity).func_146105_b(new TextComponentString("--CHARGING CHAKRA--"), true);
							}
						}
					} else if ((entity.getEntityData().func_74769_h("battle_experience") > 2000) && (new Object() {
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
					}.getScore("ChakraTimer") >= 25)) {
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
								}, "particle wake ~ ~0.75 ~ 0.25 0.35 0.25 0 100");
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
								}, "particle smoke ~ ~0.25 ~ 0.25 0.35 0.25 0 50");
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
								}, "scoreboard players reset @s ChakraTimer");
						}
						if (entity instanceof EntityPlayer && !entity.field_70170_p.field_72995_K) {
							((EntityPlayer) entity).func_146105_b(new TextComponentString("--CHARGING CHAKRA--"), true);
						}
					}
				} else {
					{
						// When func_70093_af is false the timer is reset, so progress from an
						// interrupted charge does not carry into the next one.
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
							}, "scoreboard players reset @s ChakraTimer");
					}
				}
			} else {
				{
					// Once the pathway value reaches the cap, the chakra_charging advancement is
					// revoked. The outer check then fails on every later tick, so nothing here
					// runs again until that advancement is granted anew.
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
		}
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both the START and END phases. Filtering on END makes the
		// procedure run once per tick, which keeps ChakraTimer counting one per tick.
		if (event.phase == TickEvent.Phase.END) {
			EntityPlayer player = event.player;
			World world = (World) player.field_70170_p;
			// The int cast truncates toward zero, so a coordinate of -3.7 becomes -3 rather than
			// -4.
			int i = (int) player.field_70165_t;
			int j = (int) player.field_70163_u;
			int k = (int) player.field_70161_v;
			java.util.HashMap<String, Object> dependencies = new java.util.HashMap<>();
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			dependencies.put("world", world);
			// Only the entity key is read by executeProcedure. It must be present or the call ends
			// early.
			dependencies.put("entity", player);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Registering this instance on the Forge event bus is what delivers player ticks to
		// onPlayerTick. Without this line no charging ever happens.
		MinecraftForge.EVENT_BUS.register(this);
	}
}
