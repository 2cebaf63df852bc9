// Stand-in for the host (Minecraft 1.12.2): a world's saved data. The saved compounds stand for the
// world's data folder: saving writes each dirty piece there, and a storage made over the same
// folder loads them anew.
package net.minecraft.world.storage;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;

public class MapStorage {
	private final Map<String, NBTTagCompound> saved;
	private final Map<String, WorldSavedData> loadedDataMap = new LinkedHashMap<>();

	public MapStorage(Map<String, NBTTagCompound> saved) {
		this.saved = saved;
	}

	public WorldSavedData func_75742_a(Class<? extends WorldSavedData> clazz, String dataIdentifier) {
		WorldSavedData data = loadedDataMap.get(dataIdentifier);
		if (data == null && saved.containsKey(dataIdentifier)) {
			try {
				data = clazz.getConstructor(String.class).newInstance(dataIdentifier);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException("Failed to instantiate " + clazz, e);
			}
			data.func_76184_a(saved.get(dataIdentifier));
			loadedDataMap.put(dataIdentifier, data);
		}
		return data;
	}

	public void func_75745_a(String dataIdentifier, WorldSavedData data) {
		loadedDataMap.put(dataIdentifier, data);
	}

	public void func_75744_a() {
		loadedDataMap.forEach((name, data) -> {
			if (data.func_76188_b()) {
				saved.put(name, data.func_189551_b(new NBTTagCompound()));
				data.func_76186_a(false);
			}
		});
	}

	@Override
	public String toString() {
		Map<String, NBTTagCompound> shown = new LinkedHashMap<>();
		loadedDataMap.forEach((name, data) -> shown.put(name, data.func_189551_b(new NBTTagCompound())));
		return shown.toString();
	}
}
