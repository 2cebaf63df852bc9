// Stand-in for the host (Forge 1.12.2): loads the mod as Forge does. It finds the @Mod class among
// the classes of the classpath's folders, creates it, fills its @Mod.Instance and @SidedProxy
// fields (the client side: single player holds both), and calls its @Mod.EventHandler methods:
// pre-init, the potion registry event, init and post-init.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.init.MobEffects;
import net.minecraft.potion.Potion;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class Loader {
	public static Object loadMod() throws Exception {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		List<String> classNames = new ArrayList<>();
		for (URL root : Collections.list(loader.getResources(""))) {
			Path base = Paths.get(root.toURI());
			try (Stream<Path> files = Files.walk(base)) {
				files.map(path -> base.relativize(path).toString()).filter(name -> name.endsWith(".class"))
						.forEach(name -> classNames.add(name.substring(0, name.length() - 6).replace(File.separatorChar, '.')));
			}
		}
		ASMDataTable asmData = new ASMDataTable(classNames, loader);
		Class<?> modClass = Class.forName(asmData.getAll(Mod.class.getName()).iterator().next().getClassName(), true, loader);
		Object mod = modClass.newInstance();
		for (Field field : modClass.getDeclaredFields()) {
			if (field.isAnnotationPresent(Mod.Instance.class))
				field.set(null, mod);
			if (field.isAnnotationPresent(SidedProxy.class))
				field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide(), true, loader).newInstance());
		}
		callHandlers(mod, new FMLPreInitializationEvent(asmData));
		// The game's own potions are in the registry before the mods' registry event.
		Class.forName(MobEffects.class.getName());
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Potion.class, Potion.REGISTRY));
		callHandlers(mod, new FMLInitializationEvent());
		callHandlers(mod, new FMLPostInitializationEvent());
		return mod;
	}

	public static void callHandlers(Object mod, Object event) throws Exception {
		for (Method method : mod.getClass().getMethods())
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
				method.invoke(mod, event);
	}
}
