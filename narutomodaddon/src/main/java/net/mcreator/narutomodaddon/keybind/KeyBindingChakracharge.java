/*
 * Binds a client key and, for each key event where the binding's check holds, sends an empty
 * message to the server, whose handler queues ProcedureChakrachargeOnKeyPressed for the sending
 * player on that player's world.
 */
package net.mcreator.narutomodaddon.keybind;

import java.util.HashMap;
import java.util.Map;

import org.lwjgl.input.Keyboard;

import io.netty.buffer.ByteBuf;
import net.mcreator.narutomodaddon.ElementsNarutomodaddonMod;
import net.mcreator.narutomodaddon.NarutomodaddonMod;
import net.mcreator.narutomodaddon.procedure.ProcedureChakrachargeOnKeyPressed;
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
 * Mod element for the chakra charge key. A press on the client is sent to the server, which runs
 * ProcedureChakrachargeOnKeyPressed for the player who pressed it.
 */
@ElementsNarutomodaddonMod.ModElement.Tag
public class KeyBindingChakracharge extends ElementsNarutomodaddonMod.ModElement {
	@SideOnly(Side.CLIENT)
	private KeyBinding keys;

	public KeyBindingChakracharge(ElementsNarutomodaddonMod instance) {
		super(instance, 6);
		// Registered during construction so the id follows construction order, which matches on
		// client and server; only the server side gets the handler.
		elements.addNetworkMessage(KeyBindingPressedMessageHandler.class, KeyBindingPressedMessage.class, Side.SERVER);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void init(FMLInitializationEvent event) {
		// The default key is C in the misc category, and players can rebind it; the first string
		// is the binding's translation key.
		keys = new KeyBinding("key.narutomodaddon.chakracharge", Keyboard.KEY_C, "key.categories.misc");
		ClientRegistry.registerKeyBinding(keys);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		// Unlike the release key, there is no held flag here: every key event on which this check
		// returns true sends one message.
		if (keys.func_151468_f())
			NarutomodaddonMod.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage());
	}

	public static class KeyBindingPressedMessageHandler implements IMessageHandler<KeyBindingPressedMessage, IMessage> {
		@Override
		public IMessage onMessage(KeyBindingPressedMessage message, MessageContext context) {
			EntityPlayerMP entity = context.getServerHandler().field_147369_b;
			// The handler reads the sender from the connection and queues pressAction on its
			// world, so the procedure runs with the world's tick rather than inside the handler.
			entity.func_71121_q().func_152344_a(() -> pressAction(entity));
			return null;
		}
	}

	public static class KeyBindingPressedMessage implements IMessage {
		public KeyBindingPressedMessage() {
		}

		@Override
		public void toBytes(ByteBuf buf) {
		}

		@Override
		public void fromBytes(ByteBuf buf) {
		}
	}

	private static void pressAction(EntityPlayerMP entity) {
		Map<String, Object> $_dependencies = new HashMap<>();
		$_dependencies.put("entity", entity);
		ProcedureChakrachargeOnKeyPressed.executeProcedure($_dependencies);
	}
}
