// Stand-in for the host (Minecraft 1.12.2): one entry's points in one objective.
package net.minecraft.scoreboard;

public class Score {
	private int scorePoints;

	public void func_96647_c(int points) {
		scorePoints = points;
	}

	public int func_96652_c() {
		return scorePoints;
	}
}
