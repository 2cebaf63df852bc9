/*
 * Client-side proxy whose only work happens in preInit, where it registers this mod's resource
 * domain with Forge's OBJ model loader; init, postInit and serverLoad are left empty.
 */
package net.mcreator.narutomodaddon;

import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class ClientProxyNarutomodaddonMod implements IProxyNarutomodaddonMod {
	@Override
	public void init(FMLInitializationEvent event) {
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Without this registration, OBJLoader would not load .obj models from the narutomodaddon
		// assets.
		OBJLoader.INSTANCE.addDomain("narutomodaddon");
	}

	@Override
	public void postInit(FMLPostInitializationEvent event) {
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
	}
}
