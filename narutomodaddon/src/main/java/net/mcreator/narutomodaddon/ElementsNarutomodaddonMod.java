package net.mcreator.narutomodaddon;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

/**
 * Holds the mod's elements: every class tagged with ModElement.Tag, created in pre-init and kept
 * in the order of their sort ids.
 */
public class ElementsNarutomodaddonMod {
	private final List<ModElement> elements = new ArrayList<>();

	public void preInit(FMLPreInitializationEvent event) {
		try {
			for (ASMDataTable.ASMData annotationData : event.getAsmData().getAll(ModElement.Tag.class.getName())) {
				Class<?> clazz = Class.forName(annotationData.getClassName());
				if (clazz.getSuperclass() == ElementsNarutomodaddonMod.ModElement.class)
					elements.add((ElementsNarutomodaddonMod.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		Collections.sort(elements);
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
