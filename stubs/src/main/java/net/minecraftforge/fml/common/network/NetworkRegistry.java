// Stand-in for the host (Forge 1.12.2): makes the mods' network channels.
package net.minecraftforge.fml.common.network;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry {
	INSTANCE;

	public SimpleNetworkWrapper newSimpleChannel(String name) {
		return new SimpleNetworkWrapper(name);
	}
}
