/*
 * Checks every player each tick for a finished chakra charge and either continues it or ends it at
 * the cap. A Forge player-tick listener, registered in preInit, calls executeProcedure in the END
 * phase with the player in a dependency map. The procedure acts only for a server player who holds
 * the narutomodaddon:activate_chakra_charge advancement and is not under the
 * PotionPotionChakraCharge effect. It then compares the player's ChakraPathwaySystem value with
 * half its battle_experience minus 10. Below that threshold it shows particles, plays a sound,
 * grants chakra regeneration and hands the player to ProcedureChakraChargings; otherwise it
 * signals the cap and revokes the advancement.
 */
package net.mcreator.narutomodaddon.procedure;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.narutomodaddon.ElementsNarutomodaddonMod;
import net.mcreator.narutomodaddon.potion.PotionPotionChakraCharge;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.PotionEffect;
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
public class ProcedurePotionChakraChargePotionExpires extends ElementsNarutomodaddonMod.ModElement {
	public ProcedurePotionChakraChargePotionExpires(ElementsNarutomodaddonMod instance) {
		super(instance, 9);
	}

	/**
	 * Only the entity entry is read; without it an error is printed and nothing else happens.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure PotionChakraChargePotionExpires!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The advancement works as the on switch for this procedure: revoking it in the else
		// branch below makes this test fail on later ticks, which stops the loop.
		if (((entity instanceof EntityPlayerMP) && (entity.field_70170_p instanceof WorldServer) && (((EntityPlayerMP) entity).func_192039_O()
				.func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z()
						.func_192778_a(new ResourceLocation("narutomodaddon:activate_chakra_charge"))).func_192105_a()) == true)) {
			// The anonymous check walks the entity's active effects and returns true as soon as
			// one belongs to the chakra charge potion; a non-living entity gives false. Negated,
			// the branch runs only while no charge effect is active.
			if ((!new Object() {
				boolean check() {
					if ((entity instanceof EntityLivingBase)) {
						java.util.Iterator iter = ((EntityLivingBase) entity).func_70651_bq().iterator();
						while (iter.hasNext()) {
							PotionEffect effect = ((PotionEffect) iter.next());
							if (effect.func_188419_a() == PotionPotionChakraCharge.potion)
								return true;
						}
					}
					return false;
				}
			}.check())) {
				// Both values come from the entity's persistent NBT, where a missing key reads as
				// 0. For example, battle_experience 100 gives a threshold of 100 / 2 - 10 = 40, so
				// ChakraPathwaySystem 39 takes the charging branch and 40 takes the cap branch.
				// With no battle_experience at all the threshold is -10, so a stored 0 already
				// counts as capped.
				if (((entity.getEntityData().func_74769_h("ChakraPathwaySystem")) < ((entity.getEntityData().func_74769_h("battle_experience") / 2D) - 10D))) {
					{
						// Sends 1000 wake particles, spread 0.2, 1 and 0.2 around a point 0.1
						// above the player's feet, with speed 0.05.
						Entity _ent = entity;
						// Each command block here is sent only on the server. The sender stands at
						// the player's position and is the player, so ~ coordinates and @s
						// selectors resolve to that player, and every permission check passes.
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
							}, "particle wake ~ ~0.1 ~ 0.2 1 0.2 0.05 1000");
						}
					}
					{
						// Grants the narutomod:chakra_regeneration effect for 1 second at
						// amplifier 0, with its particles hidden.
						Entity _ent = entity;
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
							}, "effect @s narutomod:chakra_regeneration 1 0 true");
						}
					}
					{
						// Plays a sound to all players at the player's position, with volume 0.5
						// and pitch 2.
						Entity _ent = entity;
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
							}, "playsound minecraft:entity.illusion_illager.prepare_blindness player @a ~ ~ ~ 0.5 2");
						}
					}
					{
						// After the effects above, hands the same entity to
						// ProcedureChakraChargings in a new map that holds only the entity entry.
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						ProcedureChakraChargings.executeProcedure($_dependencies);
					}
				} else {
					{
						// Cap branch: plays a sound for all players, then revokes the advancement,
						// then shows an action-bar message to the player.
						Entity _ent = entity;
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
							}, "playsound minecraft:entity.shulker.shoot player @a ~ ~ ~");
						}
					}
					{
						Entity _ent = entity;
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
							}, "advancement revoke @s only narutomodaddon:activate_chakra_charge");
						}
					}
					{
						// The actionbar text is a JSON text component shown in red and underlined.
						Entity _ent = entity;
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
							}, "title @s actionbar {\"text\":\"Max Chakra\", \"color\":\"red\", \"underlined\":\"true\"}");
						}
					}
				}
			}
		}
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase runs the procedure, so it fires once per player per tick rather than
		// twice. On the client, the EntityPlayerMP test inside makes it do nothing.
		if (event.phase == TickEvent.Phase.END) {
			EntityPlayer player = event.player;
			World world = player.field_70170_p;
			int i = (int) player.field_70165_t;
			int j = (int) player.field_70163_u;
			int k = (int) player.field_70161_v;
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			dependencies.put("world", world);
			dependencies.put("entity", player);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Registering on the Forge event bus is what makes onPlayerTick receive tick events.
		MinecraftForge.EVENT_BUS.register(this);
	}
}
