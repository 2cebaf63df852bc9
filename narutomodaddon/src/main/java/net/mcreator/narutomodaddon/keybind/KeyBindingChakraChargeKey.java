/*
 * Turns the release of a client key binding into an empty network message; the server handler then
 * queues ProcedureChakraChargeKeyOnKeyReleased for the sending player. The client side owns the
 * binding and a held flag, both used only from init onward.
 */
package net.mcreator.narutomodaddon.keybind;

import java.util.HashMap;
import java.util.Map;

import org.lwjgl.input.Keyboard;

import io.netty.buffer.ByteBuf;
import net.mcreator.narutomodaddon.ElementsNarutomodaddonMod;
import net.mcreator.narutomodaddon.NarutomodaddonMod;
import net.mcreator.narutomodaddon.procedure.ProcedureChakraChargeKeyOnKeyReleased;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Mod element for the chakra charging key. Its release on the client is sent to the server, which
 * runs ProcedureChakraChargeKeyOnKeyReleased for the player who released it.
 */
@ElementsNarutomodaddonMod.ModElement.Tag
public class KeyBindingChakraChargeKey extends ElementsNarutomodaddonMod.ModElement {
	@SideOnly(Side.CLIENT)
	private KeyBinding keys;
	/**
	 * Remembers that the binding was seen held on an earlier key event, so a release is only
	 * reported after a hold.
	 */
	@SideOnly(Side.CLIENT)
	private boolean keyDown;

	public KeyBindingChakraChargeKey(ElementsNarutomodaddonMod instance) {
		super(instance, 32);
		// Done in the constructor so the message id follows construction order, which is the same
		// on client and server; only the server side gets the handler.
		elements.addNetworkMessage(KeyBindingReleasedMessageHandler.class, KeyBindingReleasedMessage.class, Side.SERVER);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void init(FMLInitializationEvent event) {
		keys = new KeyBinding("key.narutomodaddon.chakrachargekey", Keyboard.KEY_V, "key.categories.misc");
		ClientRegistry.registerKeyBinding(keys);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		// While the check holds, the flag is set; on the first key event where it fails with the
		// flag set, the flag clears and exactly one message goes out. A key event with no prior
		// hold sends nothing.
		if (keys.func_151470_d()) {
			keyDown = true;
		} else if (keyDown) {
			keyDown = false;
			NarutomodaddonMod.PACKET_HANDLER.sendToServer(new KeyBindingReleasedMessage());
		}
	}

	public static class KeyBindingReleasedMessageHandler implements IMessageHandler<KeyBindingReleasedMessage, IMessage> {
		@Override
		public IMessage onMessage(KeyBindingReleasedMessage message, MessageContext context) {
			EntityPlayerMP entity = context.getServerHandler().field_147369_b;
			// The player comes from the connection that delivered the message, and the action is
			// queued on that player's world rather than run here; returning null sends no reply.
			entity.func_71121_q().func_152344_a(() -> releaseAction(entity));
			return null;
		}
	}

	public static class KeyBindingReleasedMessage implements IMessage {
		public KeyBindingReleasedMessage() {
		}

		@Override
		public void toBytes(ByteBuf buf) {
		}

		@Override
		public void fromBytes(ByteBuf buf) {
		}
	}

	private static void releaseAction(EntityPlayerMP entity) {
		Map<String, Object> $_dependencies = new HashMap<>();
		$_dependencies.put("entity", entity);
		ProcedureChakraChargeKeyOnKeyReleased.executeProcedure($_dependencies);
	}
}
