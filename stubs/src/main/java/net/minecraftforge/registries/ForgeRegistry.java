// Stand-in for the host (Forge 1.12.2): a registry kept in a map by registry name.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

	@Override
	public void register(V value) {
		entries.put(value.getRegistryName(), value);
	}

	@Override
	public V getValue(ResourceLocation key) {
		return entries.get(key);
	}
}
