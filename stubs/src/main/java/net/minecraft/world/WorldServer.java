// Stand-in for the host (Minecraft 1.12.2): the server's world. Scheduled tasks run at once, since
// the stand-in has one thread.
package net.minecraft.world;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.storage.MapStorage;

public class WorldServer extends World {
	private final MinecraftServer server;

	public WorldServer(MinecraftServer server, MapStorage perWorldStorage) {
		super(false, new Scoreboard(), perWorldStorage);
		this.server = server;
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	public AdvancementManager func_191952_z() {
		return server.func_191949_aK();
	}

	public ListenableFuture<Object> func_152344_a(Runnable task) {
		task.run();
		return Futures.immediateFuture(null);
	}
}
