/*
 * Declares one hook per Forge loading event, preInit, init, postInit and server start, so each
 * side's proxy can supply its own setup.
 */
package net.mcreator.narutomodaddon;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public interface IProxyNarutomodaddonMod {
	public void preInit(FMLPreInitializationEvent event);

	public void init(FMLInitializationEvent event);

	public void postInit(FMLPostInitializationEvent event);

	/**
	 * Called when a server starts, separately from the three loading phases.
	 */
	public void serverLoad(FMLServerStartingEvent event);
}
