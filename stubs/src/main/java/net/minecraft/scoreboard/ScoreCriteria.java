// Stand-in for the host (Minecraft 1.12.2): a named score criteria.
package net.minecraft.scoreboard;

public class ScoreCriteria implements IScoreCriteria {
	private final String name;

	public ScoreCriteria(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
