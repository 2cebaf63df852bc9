/*
 * Runs /narutoaddon through the server's command handler as the player and checks the world's
 * ninja_start flag and the log: an operator flips the flag on each run and gets an Enabled or
 * Disabled chat line, while a player not on the ops list gets a refusal and the flag stays false.
 */
package net.mcreator.narutomodaddon.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import net.mcreator.narutomodaddon.NarutomodaddonModVariables;
import net.minecraft.client.Minecraft;

public class CommandNarutoaddonTest {
	@Test
	public void anOperatorTogglesNinjaStart() throws Exception {
		Minecraft game = Minecraft.start();
		// "Player" is the name the log shows for this player, so adding it here is what lets the
		// op check pass.
		game.server.func_184103_al().ops.add("Player");
		game.server.func_71187_D().func_71556_a(game.player, "/narutoaddon");
		assertTrue(NarutomodaddonModVariables.WorldVariables.get(game.server.world).ninja_start);
		game.server.func_71187_D().func_71556_a(game.player, "/narutoaddon");
		assertFalse(NarutomodaddonModVariables.WorldVariables.get(game.server.world).ninja_start);
		assertEquals(Arrays.asList("[command] Player: narutoaddon", "[chat] Ninja Start: Enabled", "[command] Player: narutoaddon",
				"[chat] Ninja Start: Disabled"), game.server.log);
	}

	@Test
	public void aPlayerWithoutOpIsRefused() throws Exception {
		Minecraft game = Minecraft.start();
		game.server.func_71187_D().func_71556_a(game.player, "/narutoaddon");
		assertEquals(Arrays.asList("[command] Player: narutoaddon", "[chat] You do not have permission to use this command!"), game.server.log);
		assertFalse(NarutomodaddonModVariables.WorldVariables.get(game.server.world).ninja_start);
	}
}
