/*
 * Checks what the HUD shows: nothing at first, "Chakra Charging" after a tick with 600 battle
 * experience and chakra_charging granted, then "Chakra Blocked" after dropping to 100 with
 * ninjutsuinit and chakra_lock granted, and nothing again once the block runs out.
 */
package net.mcreator.narutomodaddon.gui;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import net.minecraft.client.Minecraft;

public class OverlaysTest {
	@Test
	public void theHudShowsTheChargingOrBlockedState() throws Exception {
		Minecraft game = Minecraft.start();
		// Op status lets the advancement commands below run.
		game.server.func_184103_al().ops.add("Player");
		assertEquals(Collections.emptyList(), game.hud());
		game.player.getEntityData().func_74780_a("battle_experience", 600);
		game.server.func_71187_D().func_71556_a(game.player, "advancement grant @s only narutomodaddon:chakra_charging");
		game.tick(1);
		assertEquals(Arrays.asList("Chakra Charging"), game.hud());
		game.player.getEntityData().func_74780_a("battle_experience", 100);
		game.server.func_71187_D().func_71556_a(game.player, "advancement grant @s only narutomodaddon:ninjutsuinit");
		game.server.func_71187_D().func_71556_a(game.player, "advancement grant @s only narutomodaddon:chakra_lock");
		game.tick(1);
		assertEquals(Arrays.asList("Chakra Blocked"), game.hud());
		game.tick(98);
		assertEquals(Collections.emptyList(), game.hud());
	}
}
