/*
 * At the end of each player tick, grants advancements and sets scoreboard displays according to
 * which advancements the player has already completed. onPlayerTick packs the player into a
 * dependency map and hands it to executeProcedure, which reads only the "entity" entry. A
 * completed narutomodaddon:init leads to narutomod:ninjaachievement being granted by server
 * command if the player lacks it. A completed narutomodaddon:ninjutsuinit sets two sidebar
 * displays and then runs a one-time reward step, gated on the InitialJutsu score. That score is
 * the state shared across ticks: the step runs while it is 0 or below, and the step itself sets it
 * to 1.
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
 * Mod element whose preInit registers the instance on the Forge event bus, so onPlayerTick only
 * starts receiving events after preInit has run.
 */
@ElementsNarutomodaddonMod.ModElement.Tag
public class ProcedureInitialJutsu extends ElementsNarutomodaddonMod.ModElement {
	public ProcedureInitialJutsu(ElementsNarutomodaddonMod instance) {
		super(instance, 10);
	}

	/**
	 * Checks a chain of advancement conditions and reacts through server commands or direct
	 * criterion grants. It is called once per player per tick, so every branch must tolerate
	 * running again on the next tick with the same state.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is absent and a key mapped to null both land here, and the procedure stops
		// without touching the entity.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure InitialJutsu!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each advancement check is false unless the entity is a server-side player in a
		// WorldServer, so client-side players and non-player entities skip every branch below.
		if ((((entity instanceof EntityPlayerMP) && (entity.field_70170_p instanceof WorldServer))
				? ((EntityPlayerMP) entity).func_192039_O().func_192747_a(
						((WorldServer) entity.field_70170_p).func_191952_z().func_192778_a(new ResourceLocation("narutomodaddon:init")))
						.func_192105_a()
				: false)) {
			// Grants the narutomod advancement only when it is not yet done, which keeps the
			// command from being issued again on every later tick.
			if (!(((entity instanceof EntityPlayerMP) && (entity.field_70170_p instanceof WorldServer))
					? ((EntityPlayerMP) entity).func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z()
							.func_192778_a(new ResourceLocation("narutomod:ninjaachievement"))).func_192105_a()
					: false)) {
				{
					Entity _ent = entity;
					// Commands are sent only when the world yields a server instance; otherwise
					// the block does nothing and no error is raised.
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						// The anonymous sender stands in for the player. Its permission check
						// returns true for any level and command, so the command runs whatever the
						// player's own permissions are. @s resolves to _ent, and position queries
						// return the player's block position and exact coordinates.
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
						}, "advancement grant @s only narutomod:ninjaachievement");
					}
				}
			}
		}

		// Every branch below depends on narutomodaddon:ninjutsuinit being complete, including the
		// reward step.
		if ((((entity instanceof EntityPlayerMP) && (entity.field_70170_p instanceof WorldServer))
				? ((EntityPlayerMP) entity).func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z()
						.func_192778_a(new ResourceLocation("narutomodaddon:ninjutsuinit"))).func_192105_a()
				: false)) {
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					// Shows ChakraBlock in the sidebar for the red team. While the condition
					// holds, this command is reissued every tick.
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
					}, "scoreboard objectives setdisplay sidebar.team.red ChakraBlock");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					// Same as above for the aqua team sidebar with the ChakraCharge objective.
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
					}, "scoreboard objectives setdisplay sidebar.team.aqua ChakraCharge");
				}
			}
			// Rewards are handed out only once, while the InitialJutsu score is still unset
			if ((new Object() {
				// Returns 0 when the entity is not a player or the named objective does not exist.
				// For example, with no InitialJutsu objective the score is 0, 0 <= 0 holds, and
				// the reward step runs.
				public int getScore(String score) {
					if (entity instanceof EntityPlayer) {
						Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
						ScoreObjective _so = _sc.func_96518_b(score);
						if (_so != null)
							return _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so).func_96652_c();
					}
					return 0;
				}
			}.getScore("InitialJutsu")) <= 0) {
				// Completes narutomodaddon:njreward by awarding each criterion that is still
				// outstanding. The check for already-done progress makes this a no-op on repeat
				// calls.
				if ((entity instanceof EntityPlayerMP)) {
					Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("narutomodaddon:njreward"));
					AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
				// Each of the six element blocks pairs an init advancement with a reward:
				// waterjutsuinit gives wjreward, firejutsuinit gives fjreward, earthjutsuinit
				// gives ejreward, lightningjutsuinit gives ljreward, windjutsuinit gives wijreward
				// and medicaljutsuinit gives mjreward. A reward is granted only if its init
				// advancement is complete when the step runs, because the step is closed
				// afterwards.
				if ((((entity instanceof EntityPlayerMP) && (entity.field_70170_p instanceof WorldServer))
						? ((EntityPlayerMP) entity).func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z()
								.func_192778_a(new ResourceLocation("narutomodaddon:waterjutsuinit"))).func_192105_a()
						: false)) {
					if ((entity instanceof EntityPlayerMP)) {
						Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("narutomodaddon:wjreward"));
						AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
						if (!_ap.func_192105_a()) {
							for (String criteria : _ap.func_192107_d())
								((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
				if ((((entity instanceof EntityPlayerMP) && (entity.field_70170_p instanceof WorldServer))
						? ((EntityPlayerMP) entity).func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z()
								.func_192778_a(new ResourceLocation("narutomodaddon:firejutsuinit"))).func_192105_a()
						: false)) {
					if ((entity instanceof EntityPlayerMP)) {
						Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("narutomodaddon:fjreward"));
						AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
						if (!_ap.func_192105_a()) {
							for (String criteria : _ap.func_192107_d())
								((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
				if ((((entity instanceof EntityPlayerMP) && (entity.field_70170_p instanceof WorldServer))
						? ((EntityPlayerMP) entity).func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z()
								.func_192778_a(new ResourceLocation("narutomodaddon:earthjutsuinit"))).func_192105_a()
						: false)) {
					if ((entity instanceof EntityPlayerMP)) {
						Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("narutomodaddon:ejreward"));
						AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
						if (!_ap.func_192105_a()) {
							for (String criteria : _ap.func_192107_d())
								((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
				if ((((entity instanceof EntityPlayerMP) && (entity.field_70170_p instanceof WorldServer))
						? ((EntityPlayerMP) entity).func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z()
								.func_192778_a(new ResourceLocation("narutomodaddon:lightningjutsuinit"))).func_192105_a()
						: false)) {
					if ((entity instanceof EntityPlayerMP)) {
						Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("narutomodaddon:ljreward"));
						AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
						if (!_ap.func_192105_a()) {
							for (String criteria : _ap.func_192107_d())
								((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
				if ((((entity instanceof EntityPlayerMP) && (entity.field_70170_p instanceof WorldServer))
						? ((EntityPlayerMP) entity).func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z()
								.func_192778_a(new ResourceLocation("narutomodaddon:windjutsuinit"))).func_192105_a()
						: false)) {
					if ((entity instanceof EntityPlayerMP)) {
						Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("narutomodaddon:wijreward"));
						AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
						if (!_ap.func_192105_a()) {
							for (String criteria : _ap.func_192107_d())
								((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
				if ((((entity instanceof EntityPlayerMP) && (entity.field_70170_p instanceof WorldServer))
						? ((EntityPlayerMP) entity).func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z()
								.func_192778_a(new ResourceLocation("narutomodaddon:medicaljutsuinit"))).func_192105_a()
						: false)) {
					if ((entity instanceof EntityPlayerMP)) {
						Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("narutomodaddon:mjreward"));
						AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
						if (!_ap.func_192105_a()) {
							for (String criteria : _ap.func_192107_d())
								((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
				{
					Entity _ent = entity;
					// Setting InitialJutsu to 1 closes the reward step for later ticks. The
					// command needs the objective to exist; if it does not, the score stays at 0
					// and the whole reward step runs again on the next tick.
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
						}, "scoreboard players set @s InitialJutsu 1");
					}
				}
				{
					Entity _ent = entity;
					// Revokes njreward right after it was completed above, which leaves it
					// uncompleted. The grant loop would therefore complete it again if
					// InitialJutsu were ever brought back to 0 or below.
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
						}, "advancement revoke @s from narutomodaddon:njreward");
					}
				}
			}
		}
	}

	/**
	 * Runs for every player tick event on whichever side fires it. Only the server-side player
	 * gets past the checks inside executeProcedure.
	 */
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player tick events arrive in a start phase and an end phase. Filtering on END runs the
		// procedure once per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			EntityPlayer entity = event.player;
			World world = entity.field_70170_p;
			// The casts truncate toward zero, so an x of -3.7 becomes -3 rather than -4.
			int i = (int) entity.field_70165_t;
			int j = (int) entity.field_70163_u;
			int k = (int) entity.field_70161_v;
			HashMap<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(this);
	}
}
