/*
 * Entry point that Forge loads for the mod: it owns the element registry and the network channel,
 * and forwards each lifecycle event first to the elements, then to the running side's proxy. The
 * element list is filled inside preInit, so init and serverLoad walk whatever preInit built, while
 * postInit reaches only the proxy.
 */
package net.mcreator.narutomodaddon;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

/**
 * The mod's main class. Each lifecycle event goes to every element first, then to the proxy of the
 * running side.
 */
@Mod(modid = NarutomodaddonMod.MODID, version = NarutomodaddonMod.VERSION)
public class NarutomodaddonMod {
	public static final String MODID = "narutomodaddon";
	public static final String VERSION = "1.0.0";
	/**
	 * Created when the class loads, before preInit, because element constructors register their
	 * messages on this channel while preInit is building the list.
	 */
	public static final SimpleNetworkWrapper PACKET_HANDLER = NetworkRegistry.INSTANCE.newSimpleChannel("narutomodaddon:a");
	@SidedProxy(clientSide = "net.mcreator.narutomodaddon.ClientProxyNarutomodaddonMod", serverSide = "net.mcreator.narutomodaddon.ServerProxyNarutomodaddonMod")
	public static IProxyNarutomodaddonMod proxy;
	@Mod.Instance(MODID)
	public static NarutomodaddonMod instance;
	public ElementsNarutomodaddonMod elements = new ElementsNarutomodaddonMod();

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// Must come before the loop below: it fills the list that the loop walks, so swapping the
		// two lines would leave every element's preInit unrun.
		elements.preInit(event);
		elements.getElements().forEach(element -> element.preInit(event));
		proxy.preInit(event);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		elements.getElements().forEach(element -> element.init(event));
		proxy.init(event);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		proxy.postInit(event);
	}

	@Mod.EventHandler
	public void serverLoad(FMLServerStartingEvent event) {
		elements.getElements().forEach(element -> element.serverLoad(event));
		proxy.serverLoad(event);
	}
}
