/*
 * Builds the potion type during Forge's potion registry event and keeps it in a static field for
 * other code; the effect's tick hook passes the affected entity to a procedure.
 */
package net.mcreator.narutomodaddon.potion;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.narutomodaddon.ElementsNarutomodaddonMod;
import net.mcreator.narutomodaddon.procedure.ProcedurePotionChakraChargeOnPotionActiveTick;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Mod element that owns the chakra-charge potion. Each tick that the effect is active it runs
 * ProcedurePotionChakraChargeOnPotionActiveTick for the entity.
 */
@ElementsNarutomodaddonMod.ModElement.Tag
public class PotionPotionChakraCharge extends ElementsNarutomodaddonMod.ModElement {
	/**
	 * Stays null until the registry event fires, so code that reads it earlier sees null.
	 */
	public static Potion potion = null;

	public PotionPotionChakraCharge(ElementsNarutomodaddonMod instance) {
		super(instance, 8);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// This has to happen in preInit, before Forge fires the registry events, or
		// registerPotions never runs.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void registerPotions(RegistryEvent.Register<Potion> event) {
		potion = new PotionCustom();
		event.getRegistry().register(potion);
	}

	public static class PotionCustom extends Potion {
		public PotionCustom() {
			super(false, -16737793);
			setRegistryName("narutomodaddon:potion_chakra_charge");
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			// Returning true for every duration and amplifier means the hook below is called on
			// each tick the effect is active.
			return true;
		}

		@Override
		public void func_76394_a(EntityLivingBase entity, int amplifier) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			ProcedurePotionChakraChargeOnPotionActiveTick.executeProcedure($_dependencies);
		}
	}
}
