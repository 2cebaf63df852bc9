// Stand-in for the host (Minecraft 1.12.2): one player's progress in one advancement; it is done
// when it has criteria and all of them are obtained.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AdvancementProgress {
	private final Map<String, Boolean> criteria = new LinkedHashMap<>();

	public AdvancementProgress(List<String> names) {
		for (String name : names)
			criteria.put(name, false);
	}

	public boolean func_192105_a() {
		return !criteria.isEmpty() && !criteria.containsValue(false);
	}

	public Iterable<String> func_192107_d() {
		List<String> remaining = new ArrayList<>();
		criteria.forEach((name, obtained) -> {
			if (!obtained)
				remaining.add(name);
		});
		return remaining;
	}

	public boolean func_192109_a(String criterion) {
		return criteria.replace(criterion, false, true);
	}

	public boolean func_192101_b(String criterion) {
		return criteria.replace(criterion, true, false);
	}
}
