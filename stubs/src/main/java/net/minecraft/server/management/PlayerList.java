// Stand-in for the host (Minecraft 1.12.2): the connected players and the operators' names.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;

public class PlayerList {
	private final MinecraftServer server;
	public final List<EntityPlayerMP> players = new ArrayList<>();
	public final Set<String> ops = new HashSet<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	/**
	 * Only logs the text, while Minecraft also sends it to each player.
	 */
	public void func_148539_a(ITextComponent component) {
		server.log("[chat] " + component.func_150260_c());
	}
}
