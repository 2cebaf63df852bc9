// Stand-in for the host (Forge 1.12.2): where a message came from.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class MessageContext {
	private final NetHandlerPlayServer netHandler;

	public MessageContext(NetHandlerPlayServer netHandler, Side side) {
		this.netHandler = netHandler;
	}

	public NetHandlerPlayServer getServerHandler() {
		return netHandler;
	}
}
