package net.mcreator.narutomodaddon;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Holds the mod's elements: every class tagged with ModElement.Tag, created in pre-init and kept
 * in the order of their sort ids. They are created in the order of their class names, since the
 * message ids that their constructors take must be the same on the client and the server.
 */
public class ElementsNarutomodaddonMod {
	private final List<ModElement> elements = new ArrayList<>();
	private int messageID = 0;

	public void preInit(FMLPreInitializationEvent event) {
		try {
			List<ASMDataTable.ASMData> found = new ArrayList<>(event.getAsmData().getAll(ModElement.Tag.class.getName()));
			found.sort(Comparator.comparing(ASMDataTable.ASMData::getClassName));
			for (ASMDataTable.ASMData annotationData : found) {
				Class<?> clazz = Class.forName(annotationData.getClassName());
				if (clazz.getSuperclass() == ElementsNarutomodaddonMod.ModElement.class)
					elements.add((ElementsNarutomodaddonMod.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		Collections.sort(elements);
	}

	/**
	 * Registers a message on the mod's channel under the next free id, for each of the given sides.
	 */
	public <T extends IMessage, V extends IMessage> void addNetworkMessage(Class<? extends IMessageHandler<T, V>> handler, Class<T> messageClass,
			Side... sides) {
		for (Side side : sides)
			NarutomodaddonMod.PACKET_HANDLER.registerMessage(handler, messageClass, messageID, side);
		messageID++;
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final ElementsNarutomodaddonMod elements;
		protected final int sortid;

		public ModElement(ElementsNarutomodaddonMod elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void preInit(FMLPreInitializationEvent event) {
		}

		public void init(FMLInitializationEvent event) {
		}

		public void serverLoad(FMLServerStartingEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			return this.sortid - other.sortid;
		}
	}
}
