/*
 * Checks the mod inside a freshly started game. Loading must list every element in ascending
 * sortid order and register the event handlers, the OBJ domain and the chakra-charge potion. The
 * chakra-charge effect must run its tick procedure while active and be gone once its 3-tick
 * duration runs out. The world's ninja_start flag must be read back after a save into a map of NBT
 * compounds that a second world is built over.
 */
package net.mcreator.narutomodaddon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import net.mcreator.narutomodaddon.potion.PotionPotionChakraCharge;
import net.mcreator.narutomodaddon.procedure.ProcedureBlockChakraCharge;
import net.mcreator.narutomodaddon.procedure.ProcedureChakraCharge;
import net.mcreator.narutomodaddon.procedure.ProcedureChakraChargeKeyOff;
import net.mcreator.narutomodaddon.procedure.ProcedureInitialJutsu;
import net.mcreator.narutomodaddon.procedure.ProcedureOnDeath;
import net.mcreator.narutomodaddon.procedure.ProcedureOnPlayerDeath;
import net.mcreator.narutomodaddon.procedure.ProcedurePotionChakraChargePotionExpires;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.MapStorage;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.common.MinecraftForge;

public class NarutomodaddonModTest {
	@Test
	public void loadingFindsEveryElementInSortOrderAndSetsItGoing() throws Exception {
		Minecraft.start();
		List<String> names = new ArrayList<>();
		List<Integer> sortids = new ArrayList<>();
		for (ElementsNarutomodaddonMod.ModElement element : NarutomodaddonMod.instance.elements.getElements()) {
			names.add(element.getClass().getSimpleName());
			sortids.add(element.sortid);
		}
		// Expected names are in sortid order, so a new element's simple class name goes in at the
		// position its sortid gives it.
		assertEquals(Arrays.asList("ProcedureChakraCharge", "ProcedureNarutoaddonCommandExecuted", "CommandNarutoaddon",
				"KeyBindingChakracharge", "ProcedureChakrachargeOnKeyPressed",
				"PotionPotionChakraCharge", "ProcedurePotionChakraChargePotionExpires", "ProcedureInitialJutsu", "ProcedureChakraChargings",
				"ProcedurePotionChakraChargeOnPotionActiveTick", "ProcedureOnDeath", "ProcedureOnPlayerDeath", "ProcedureBlockChakraCharge",
				"KeyBindingChakraChargeKey", "ProcedureChakraChargeKeyOnKeyReleased", "ProcedureChakraChargeOverlayShow", "OverlayChakraCharge", "ProcedureChakraChargeKeyOff",
				"ProcedureChakraBlockedOverlayShow", "OverlayChakraBlocked"), names);
		// Sorting a copy and comparing it with the original proves the ids come out
		// non-decreasing; equal ids would still pass.
		List<Integer> sorted = new ArrayList<>(sortids);
		sorted.sort(null);
		assertEquals(sorted, sortids);
		// Each handler class needs at least one instance among the event bus listeners, and its
		// simple name is the failure message.
		for (Class<?> handler : Arrays.asList(ProcedureChakraCharge.class, ProcedureBlockChakraCharge.class, ProcedureChakraChargeKeyOff.class,
				ProcedureInitialJutsu.class, ProcedurePotionChakraChargePotionExpires.class, ProcedureOnDeath.class, ProcedureOnPlayerDeath.class))
			assertTrue(handler.getSimpleName(), MinecraftForge.EVENT_BUS.listeners.stream().anyMatch(handler::isInstance));
		assertTrue(OBJLoader.INSTANCE.enabledDomains.contains("narutomodaddon"));
		assertNotNull(PotionPotionChakraCharge.potion);
		// assertSame needs the static field and the registry entry under
		// narutomodaddon:potion_chakra_charge to be one object, so a second instance or another
		// registry name fails.
		assertSame(PotionPotionChakraCharge.potion, Potion.REGISTRY.getValue(new ResourceLocation("narutomodaddon:potion_chakra_charge")));
	}

	@Test
	public void chakraChargeEffectRunsItsTickProcedureUntilItsTimeIsUp() throws Exception {
		Minecraft game = Minecraft.start();
		EntityPlayerMP player = game.player;
		// Duration 3 with amplifier 0: the first and second ticks leave the effect active and the
		// third removes it, as the last two checks trace.
		player.func_70690_d(new PotionEffect(PotionPotionChakraCharge.potion, 3, 0, false, true));
		game.tick(1);
		Map<Potion, PotionEffect> effects = new HashMap<>();
		player.func_70651_bq().forEach(effect -> effects.put(effect.func_188419_a(), effect));
		assertEquals(5, effects.get(MobEffects.field_76419_f).func_76458_c());
		assertEquals(20, effects.get(MobEffects.field_76419_f).func_76459_b());
		assertEquals(255, effects.get(MobEffects.field_76421_d).func_76458_c());
		assertEquals(20, effects.get(MobEffects.field_76421_d).func_76459_b());
		assertEquals(Arrays.asList(0.0, -1.0, 0.0), Arrays.asList(player.field_70159_w, player.field_70181_x, player.field_70179_y));
		// The "[command] : " prefix marks commands the mod ran itself, unlike the "[command]
		// Player: " lines the player sends.
		assertTrue(game.server.log.contains("[command] : particle wake ~ ~0.1 ~ 0.2 0 0.2 0.01 100"));
		game.tick(1);
		assertTrue(player.func_70651_bq().stream().anyMatch(effect -> effect.func_188419_a() == PotionPotionChakraCharge.potion));
		game.tick(1);
		assertFalse(player.func_70651_bq().stream().anyMatch(effect -> effect.func_188419_a() == PotionPotionChakraCharge.potion));
	}

	@Test
	public void ninjaStartIsSavedWithTheWorld() throws Exception {
		Minecraft game = Minecraft.start();
		// Both worlds get a MapStorage over this one map, so whatever the first world saves into
		// it is what the second loads.
		Map<String, NBTTagCompound> dataFolder = new HashMap<>();
		World world = new WorldServer(game.server, new MapStorage(dataFolder));
		assertFalse(NarutomodaddonModVariables.WorldVariables.get(world).ninja_start);
		// Each line fetches again through get(world), so the flag set here only reaches syncData
		// and the save if get hands back the instance kept for this world.
		NarutomodaddonModVariables.WorldVariables.get(world).ninja_start = true;
		NarutomodaddonModVariables.WorldVariables.get(world).syncData(world);
		// This must run before the second world is built, since that world only finds the flag if
		// it is already in dataFolder.
		world.getPerWorldStorage().func_75744_a();
		World reloaded = new WorldServer(game.server, new MapStorage(dataFolder));
		assertTrue(NarutomodaddonModVariables.WorldVariables.get(reloaded).ninja_start);
	}
}
