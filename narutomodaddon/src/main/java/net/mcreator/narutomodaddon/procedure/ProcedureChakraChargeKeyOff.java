/*
 * Mirrors a player's completed "narutomodaddon:chakra_charging" advancement into the
 * "ChakraCharge" scoreboard score. The element registers itself on the Forge event bus during
 * pre-initialisation. At the end of each player tick it packs the player's position, world, entity
 * and event into a map and passes that map to executeProcedure. That method sets the score to 1
 * when the advancement is complete and the score is not 1. It resets the score with a server
 * command when the advancement is incomplete and the score is still 1. Each change therefore fires
 * once per transition, not on every tick.
 */
package net.mcreator.narutomodaddon.procedure;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.narutomodaddon.ElementsNarutomodaddonMod;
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

@ElementsNarutomodaddonMod.ModElement.Tag
public class ProcedureChakraChargeKeyOff extends ElementsNarutomodaddonMod.ModElement {
	public ProcedureChakraChargeKeyOff(ElementsNarutomodaddonMod instance) {
		super(instance, 40);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Without this registration onPlayerTick is never called.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player ticks arrive in a START and an END phase, so filtering on END runs the procedure
		// once per tick.
		if (event.phase == TickEvent.Phase.END) {
			EntityPlayer player = event.player;
			World world = player.field_70170_p;
			// The int cast truncates toward zero, so an x of -3.7 becomes -3, not -4;
			// executeProcedure reads only "entity" from this map.
			int i = (int) player.field_70165_t;
			int j = (int) player.field_70163_u;
			int k = (int) player.field_70161_v;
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

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing entity logs an error and skips this tick without touching the score.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ChakraChargeKeyOff!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The first branch needs a server-side player whose chakra_charging progress is complete;
		// every other entity falls to the else-if, where this same test appears negated.
		if (entity instanceof EntityPlayerMP && entity.field_70170_p instanceof WorldServer && ((EntityPlayerMP) entity).func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z().func_192778_a(new ResourceLocation("narutomodaddon:chakra_charging"))).func_192105_a()
				&& (new Object() {
					// The helper only reads: a non-player or a missing objective yields 0, so on a
					// fresh world the "!= 1" test passes and the score gets set.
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
				}.getScore("ChakraCharge") != 1)) {
			if (entity instanceof EntityPlayer) {
				Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
				ScoreObjective _so = _sc.func_96518_b("ChakraCharge");
				// The objective is created on demand, so the first completed advancement works
				// before anything else has made "ChakraCharge".
				if (_so == null)
					_so = _sc.func_96535_a("ChakraCharge", ScoreCriteria.field_96641_b);
				Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
				_scr.func_96647_c(1);
			}
		} else if ((!(entity instanceof EntityPlayerMP) || !(entity.field_70170_p instanceof WorldServer) || !((EntityPlayerMP) entity).func_192039_O()
				.func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z().func_192778_a(new ResourceLocation("narutomodaddon:chakra_charging"))).func_192105_a()) && (new Object() {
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
		}.getScore("ChakraCharge") == 1)) {
			Entity _ent = entity;
			// The command runs only on the logical server with a live server instance, so
			// client-side ticks that reach this branch change nothing.
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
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
}
