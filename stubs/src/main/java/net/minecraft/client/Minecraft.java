// Stand-in for the host (Minecraft 1.12.2): the single-player game. start() loads the mod as Forge
// does, starts the server with its one world (the server-starting event) and connects one player,
// named Player and not an operator. The other methods are what the player does, as the game does
// it: ticks, respawns, keys and HUD frames.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapStorage;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class Minecraft {
	private static Minecraft instance;
	public final List<KeyBinding> keyBindings = new ArrayList<>();
	public EntityPlayerSP field_71439_g;
	public MinecraftServer server;
	public EntityPlayerMP player;

	public static Minecraft func_71410_x() {
		return instance;
	}

	public static Minecraft start() throws Exception {
		MinecraftForge.EVENT_BUS = new EventBus();
		OBJLoader.INSTANCE.enabledDomains.clear();
		instance = new Minecraft();
		Object mod = Loader.loadMod();
		instance.server = new MinecraftServer();
		FMLCommonHandler.instance().server = instance.server;
		Loader.callHandlers(mod, new FMLServerStartingEvent(instance.server));
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes()), "Player");
		instance.player = new EntityPlayerMP(instance.server, instance.server.world, profile);
		instance.server.func_184103_al().players.add(instance.player);
		// The client's world shares the server's scoreboard, as the game keeps it in sync.
		World clientWorld = new World(true, instance.server.world.func_96441_U(), new MapStorage(new HashMap<>()));
		instance.field_71439_g = new EntityPlayerSP(clientWorld, profile);
		return instance;
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			player.func_70071_h_();
	}

	public void respawn() {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, false));
	}

	public void setKey(String description, boolean down) {
		for (KeyBinding key : keyBindings)
			if (key.func_151464_g().equals(description))
				key.setKeyDown(down);
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
	}

	public List<String> hud() {
		RenderGameOverlayEvent.Text text = new RenderGameOverlayEvent.Text(new ArrayList<>(), new ArrayList<>());
		MinecraftForge.EVENT_BUS.post(text);
		List<String> lines = new ArrayList<>(text.getLeft());
		lines.addAll(text.getRight());
		return lines;
	}
}
