/*
 * Holds an entity in place with strong effects and shows a small particle wake around it.
 * executeProcedure needs only an entity entry. It applies two 20-tick effects, clears horizontal
 * motion and pushes the entity downward, then runs a particle command from the entity's position
 * on the server.
 */
package net.mcreator.narutomodaddon.procedure;

import java.util.Map;

import net.mcreator.narutomodaddon.ElementsNarutomodaddonMod;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

@ElementsNarutomodaddonMod.ModElement.Tag
public class ProcedurePotionChakraChargeOnPotionActiveTick extends ElementsNarutomodaddonMod.ModElement {
	public ProcedurePotionChakraChargeOnPotionActiveTick(ElementsNarutomodaddonMod instance) {
		super(instance, 12);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure PotionChakraChargeOnPotionActiveTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The two effects use amplifiers 5 and 255 with a 20-tick duration, are ambient and hide
		// their particles. Because the duration is short, they lapse about a second after calls
		// stop.
		if ((entity instanceof EntityLivingBase))
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76419_f, 20, 5, true, false));
		if ((entity instanceof EntityLivingBase))
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76421_d, 20, 255, true, false));
		// Motion is set on any entity, living or not: zero on x and z and -1 on y, so horizontal
		// drift stops and the entity moves down.
		entity.field_70159_w = 0;
		entity.field_70181_x = -1;
		entity.field_70179_y = 0;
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
				}, "particle wake ~ ~0.1 ~ 0.2 0 0.2 0.01 100");
			}
		}
	}
}
