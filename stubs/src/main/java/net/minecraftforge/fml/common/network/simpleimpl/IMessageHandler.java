// Stand-in for the host (Forge 1.12.2): handles a received message, with an optional reply.
package net.minecraftforge.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage> {
	REPLY onMessage(REQ message, MessageContext ctx);
}
