// Stand-in for the host (Minecraft 1.12.2): loads advancements from the classpath, as
// assets/<namespace>/advancements/<path>.json, taking the names of its "criteria" object.
package net.minecraft.advancements;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;

public class AdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	public Advancement func_192778_a(ResourceLocation id) {
		// Loads a file on first lookup, where the game loads every advancement up front; a missing
		// file is not cached and is looked up again on each call.
		return advancements.computeIfAbsent(id, AdvancementManager::load);
	}

	private static Advancement load(ResourceLocation id) {
		String path = "assets/" + id.func_110624_b() + "/advancements/" + id.func_110623_a() + ".json";
		InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path);
		if (in == null)
			return null;
		JsonObject json = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		List<String> criteria = new ArrayList<>();
		json.getAsJsonObject("criteria").entrySet().forEach(entry -> criteria.add(entry.getKey()));
		return new Advancement(id, criteria);
	}
}
