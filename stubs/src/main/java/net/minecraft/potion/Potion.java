// Stand-in for the host (Minecraft 1.12.2): a potion type, held in the potion registry by its
// registry name. The game's own potions have no per-tick work here.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion> {
	public static final ForgeRegistry<Potion> REGISTRY = new ForgeRegistry<>();

	protected Potion(boolean isBadEffect, int liquidColor) {
	}

	public void func_76394_a(EntityLivingBase entity, int amplifier) {
	}

	public boolean func_76397_a(int duration, int amplifier) {
		return false;
	}
}
