// Stand-in for the host (Minecraft 1.12.2): one player's advancement progress. An advancement that
// is not loaded (null) reads as an empty progress that is never done.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PlayerAdvancements {
	private final Map<Advancement, AdvancementProgress> progress = new LinkedHashMap<>();

	public AdvancementProgress func_192747_a(Advancement advancement) {
		if (advancement == null)
			return new AdvancementProgress(Collections.emptyList());
		return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(a.criteria));
	}

	public boolean func_192750_a(Advancement advancement, String criterion) {
		return func_192747_a(advancement).func_192109_a(criterion);
	}

	public boolean func_192744_b(Advancement advancement, String criterion) {
		return func_192747_a(advancement).func_192101_b(criterion);
	}

	/** The ids of the advancements that are done, for the host's show. */
	public List<String> done() {
		List<String> done = new ArrayList<>();
		progress.forEach((advancement, p) -> {
			if (p.func_192105_a())
				done.add(advancement.func_192067_g().toString());
		});
		return done;
	}
}
