// Stand-in for the host (Minecraft 1.12.2): a compound tag of named numbers; a boolean is kept as a
// byte, and a missing key reads as 0.
package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;

public class NBTTagCompound {
	private final Map<String, Number> tagMap = new TreeMap<>();

	public double func_74769_h(String key) {
		Number value = tagMap.get(key);
		return value == null ? 0 : value.doubleValue();
	}

	public void func_74780_a(String key, double value) {
		tagMap.put(key, value);
	}

	public boolean func_74767_n(String key) {
		Number value = tagMap.get(key);
		return value != null && value.byteValue() != 0;
	}

	public void func_74757_a(String key, boolean value) {
		tagMap.put(key, (byte) (value ? 1 : 0));
	}

	@Override
	public String toString() {
		return tagMap.toString();
	}
}
