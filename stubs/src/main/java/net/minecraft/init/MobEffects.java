// Stand-in for the host (Minecraft 1.12.2): the game's potions that the mod names, registered in
// the potion registry under their ids.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
	public static final Potion field_76421_d = register("minecraft:slowness");
	public static final Potion field_76419_f = register("minecraft:mining_fatigue");
	public static final Potion field_76432_h = register("minecraft:instant_health");

	private static Potion register(String name) {
		Potion potion = new Potion(false, 0) {
		}.setRegistryName(name);
		Potion.REGISTRY.register(potion);
		return potion;
	}
}
