// Stand-in for the host (Minecraft 1.12.2): the world's objectives and each entry's scores.
package net.minecraft.scoreboard;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Scoreboard {
	private final Map<String, ScoreObjective> objectives = new LinkedHashMap<>();
	private final Map<String, Map<ScoreObjective, Score>> entitiesScoreObjectives = new HashMap<>();

	public ScoreObjective func_96518_b(String name) {
		return objectives.get(name);
	}

	public ScoreObjective func_96535_a(String name, IScoreCriteria criteria) {
		// Only a duplicate name is rejected here; the game's scoreboard also rejects a name longer
		// than 16 characters.
		if (objectives.containsKey(name))
			throw new IllegalArgumentException("An objective with the name '" + name + "' already exists!");
		ScoreObjective objective = new ScoreObjective(name);
		objectives.put(name, objective);
		return objective;
	}

	public Score func_96529_a(String entry, ScoreObjective objective) {
		return entitiesScoreObjectives.computeIfAbsent(entry, e -> new LinkedHashMap<>()).computeIfAbsent(objective, o -> new Score());
	}

	public void func_178822_d(String entry, ScoreObjective objective) {
		entitiesScoreObjectives.getOrDefault(entry, new HashMap<>()).remove(objective);
	}

	/** The entry's scores by objective name, for the host's show. */
	public Map<String, Integer> scores(String entry) {
		Map<String, Integer> scores = new LinkedHashMap<>();
		entitiesScoreObjectives.getOrDefault(entry, new HashMap<>()).forEach((o, s) -> scores.put(o.func_96679_b(), s.func_96652_c()));
		return scores;
	}
}
