// Stand-in for the host (Minecraft 1.12.2): what an objective counts; only dummy is used.
package net.minecraft.scoreboard;

public interface IScoreCriteria {
	IScoreCriteria field_96641_b = new ScoreCriteria("dummy");
}
