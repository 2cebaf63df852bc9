// Stand-in for the host (Minecraft 1.12.2): a world, with its side, scoreboard and Forge's
// per-world saved data.
package net.minecraft.world;

import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.storage.MapStorage;

public class World {
	public final boolean field_72995_K;
	protected final Scoreboard field_96442_D;
	private final MapStorage perWorldStorage;

	public World(boolean isRemote, Scoreboard scoreboard, MapStorage perWorldStorage) {
		this.field_72995_K = isRemote;
		this.field_96442_D = scoreboard;
		this.perWorldStorage = perWorldStorage;
	}

	public MinecraftServer func_73046_m() {
		return null;
	}

	public Scoreboard func_96441_U() {
		return field_96442_D;
	}

	public MapStorage getPerWorldStorage() {
		return perWorldStorage;
	}
}
