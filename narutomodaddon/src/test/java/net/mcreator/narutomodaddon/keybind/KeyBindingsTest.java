/*
 * Presses the mod's two keys through game.setKey and checks the commands the mod logs, the
 * advancements the player holds and whether the chakra-charge effect is active. The charge key
 * toggles the effect and the activate_chakra_charge advancement unless the player is at the cap.
 * The charging key acts on release, toggling chakra_charging unless chakra_blocked is held. The
 * last test rebuilds the packet handler's discriminator table from two class orders to check that
 * message ids don't depend on discovery order.
 */
package net.mcreator.narutomodaddon.keybind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import net.mcreator.narutomodaddon.ElementsNarutomodaddonMod;
import net.mcreator.narutomodaddon.NarutomodaddonMod;
import net.mcreator.narutomodaddon.potion.PotionPotionChakraCharge;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class KeyBindingsTest {
	/**
	 * setKey takes these names to say which binding changes.
	 */
	private static final String CHARGE_KEY = "key.narutomodaddon.chakracharge";
	private static final String CHARGING_KEY = "key.narutomodaddon.chakrachargekey";
	private Minecraft game;
	private EntityPlayerMP player;

	@Before
	public void start() throws Exception {
		game = Minecraft.start();
		player = game.player;
	}

	/**
	 * True when the player's progress on the named advancement reports done; the id is resolved
	 * through the server before the player's progress is read.
	 */
	private boolean done(String advancement) {
		return player.func_192039_O().func_192747_a(game.server.func_191949_aK().func_192778_a(new ResourceLocation(advancement))).func_192105_a();
	}

	private boolean charged() {
		return player.func_70651_bq().stream().anyMatch(effect -> effect.func_188419_a() == PotionPotionChakraCharge.potion);
	}

	/**
	 * A press followed by a release, so press and release handlers each see the key once.
	 */
	private void tap(String key) {
		game.setKey(key, true);
		game.setKey(key, false);
	}

	@Test
	public void theChargeKeyStartsAndStopsTheChargeEffect() {
		// 600 lies in the band from 500 up to 750, hence the 8-second effect in the last logged
		// command.
		player.getEntityData().func_74780_a("battle_experience", 600);
		tap(CHARGE_KEY);
		assertEquals(Arrays.asList("[command] : playsound minecraft:entity.zombie.infect player @a ~ ~ ~",
				"[command] : advancement grant @s only narutomodaddon:activate_chakra_charge",
				"[command] : title @s actionbar {\"text\":\"Charging Chakra\", \"color\":\"blue\"}",
				"[command] : effect @s narutomodaddon:potion_chakra_charge 8 0 true"), game.server.log);
		assertTrue(done("narutomodaddon:activate_chakra_charge"));
		assertTrue(charged());
		// Cleared so the next check sees only what the second tap logs.
		game.server.log.clear();
		tap(CHARGE_KEY);
		assertEquals(Arrays.asList("[command] : playsound minecraft:entity.shulker.shoot player @a ~ ~ ~",
				"[command] : advancement revoke @s only narutomodaddon:activate_chakra_charge",
				"[command] : title @s actionbar {\"text\":\"Charging Stopped\", \"color\":\"red\"}",
				"[command] : effect @s narutomodaddon:potion_chakra_charge 0 0"), game.server.log);
		assertFalse(done("narutomodaddon:activate_chakra_charge"));
		assertFalse(charged());
	}

	@Test
	public void theChargeKeyDoesNothingAtTheCap() {
		player.getEntityData().func_74780_a("battle_experience", 600);
		// At 299 the player counts as capped, so the tap logs nothing and grants nothing.
		player.getEntityData().func_74780_a("ChakraPathwaySystem", 299);
		tap(CHARGE_KEY);
		assertEquals(Arrays.asList(), game.server.log);
		assertFalse(done("narutomodaddon:activate_chakra_charge"));
	}

	@Test
	public void releasingTheChargingKeyTogglesChargingUnlessBlocked() {
		// Holding the key changes nothing; the toggle happens on release.
		game.setKey(CHARGING_KEY, true);
		assertFalse(done("narutomodaddon:chakra_charging"));
		game.setKey(CHARGING_KEY, false);
		assertTrue(done("narutomodaddon:chakra_charging"));
		tap(CHARGING_KEY);
		assertFalse(done("narutomodaddon:chakra_charging"));
		// Op status lets the grant run; holding chakra_blocked makes the release print a refusal
		// and leave charging off.
		game.server.func_184103_al().ops.add("Player");
		game.server.func_71187_D().func_71556_a(player, "advancement grant @s only narutomodaddon:chakra_blocked");
		game.server.log.clear();
		tap(CHARGING_KEY);
		assertEquals(Arrays.asList("[command] : tellraw @s {\"text\":\"Can't charge Chakra yet!\",\"underlined\":true,\"color\":\"dark_red\"}"),
				game.server.log);
		assertFalse(done("narutomodaddon:chakra_charging"));
	}

	/**
	 * Clears the shared discriminator map, runs preInit over exactly the listed classes and
	 * returns a copy, since the next call clears the map again.
	 */
	private Map<Class<?>, Integer> messageIds(List<String> foundClasses) {
		NarutomodaddonMod.PACKET_HANDLER.discriminators.clear();
		new ElementsNarutomodaddonMod().preInit(new FMLPreInitializationEvent(new ASMDataTable(foundClasses, getClass().getClassLoader())));
		return new HashMap<>(NarutomodaddonMod.PACKET_HANDLER.discriminators);
	}

	@Test
	public void clientAndServerGiveEachKeyMessageTheSameIdWhateverOrderTheyFindTheClassesIn() {
		List<String> found = new ArrayList<>(Arrays.asList(KeyBindingChakracharge.class.getName(), KeyBindingChakraChargeKey.class.getName()));
		Map<Class<?>, Integer> client = messageIds(found);
		// Reversing the discovery order must give the same class-to-id map, or two sides finding
		// the classes in different orders would disagree on ids.
		Collections.reverse(found);
		assertEquals(client, messageIds(found));
	}
}
