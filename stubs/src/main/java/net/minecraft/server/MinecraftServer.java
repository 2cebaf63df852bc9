// Stand-in for the host (Minecraft 1.12.2): the single-player server with its one world. Whatever
// it prints (command lines, chat, action bar) is also kept in its log, which tests read.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.command.ICommandManager;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.MapStorage;

public class MinecraftServer {
	public final List<String> log = new ArrayList<>();
	public final WorldServer world = new WorldServer(this, new MapStorage(new HashMap<>()));
	private final ServerCommandManager commandManager = new ServerCommandManager(this);
	private final AdvancementManager advancementManager = new AdvancementManager();
	private final PlayerList playerList = new PlayerList(this);

	public ICommandManager func_71187_D() {
		return commandManager;
	}

	public AdvancementManager func_191949_aK() {
		return advancementManager;
	}

	public PlayerList func_184103_al() {
		return playerList;
	}

	public void log(String line) {
		System.out.println(line);
		log.add(line);
	}
}
