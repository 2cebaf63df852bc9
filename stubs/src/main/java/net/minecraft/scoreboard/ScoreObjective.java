// Stand-in for the host (Minecraft 1.12.2): a scoreboard objective.
package net.minecraft.scoreboard;

public class ScoreObjective {
	private final String name;

	public ScoreObjective(String name) {
		this.name = name;
	}

	public String func_96679_b() {
		return name;
	}
}
