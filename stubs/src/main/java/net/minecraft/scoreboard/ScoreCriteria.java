// Stand-in for the host (Minecraft 1.12.2): a named score criteria.
package net.minecraft.scoreboard;

public class ScoreCriteria implements IScoreCriteria {
	public ScoreCriteria(String name) {
	}
}
