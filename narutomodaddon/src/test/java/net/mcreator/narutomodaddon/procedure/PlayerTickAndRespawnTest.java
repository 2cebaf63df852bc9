/*
 * Drives the player-tick, potion-expiry, respawn and dependency-check paths with ticks, commands
 * and direct executeProcedure calls, then checks the log, player NBT, scoreboard scores and
 * advancements. Setup makes "Player" an operator so run() can grant and revoke advancements. Each
 * test records the log size as a mark before the step under test, and since() returns only what
 * came after it, so earlier output can't satisfy a check.
 */
package net.mcreator.narutomodaddon.procedure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;

import net.mcreator.narutomodaddon.NarutomodaddonModVariables;
import net.mcreator.narutomodaddon.potion.PotionPotionChakraCharge;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.util.ResourceLocation;

/** The per-tick and respawn procedures, run for a player in the host as the game runs them. */
public class PlayerTickAndRespawnTest {
	private static final String CHARGING = "narutomodaddon:chakra_charging";
	private Minecraft game;
	private EntityPlayerMP player;

	@Before
	public void start() throws Exception {
		game = Minecraft.start();
		player = game.player;
		game.server.func_184103_al().ops.add("Player");
	}

	private void run(String command) {
		game.server.func_71187_D().func_71556_a(player, command);
	}

	/**
	 * Battle experience, timers and counters are kept as doubles in the player's entity data;
	 * these two write and read them.
	 */
	private void nbt(String key, double value) {
		player.getEntityData().func_74780_a(key, value);
	}

	private double nbt(String key) {
		return player.getEntityData().func_74769_h(key);
	}

	private boolean done(String advancement) {
		return player.func_192039_O().func_192747_a(game.server.func_191949_aK().func_192778_a(new ResourceLocation(advancement))).func_192105_a();
	}

	/**
	 * Null when the player has no score in the objective, which is what the reset checks expect.
	 */
	private Integer score(String objective) {
		return player.func_96123_co().scores("Player").get(objective);
	}

	/** What the host printed since the mark, with the mod's own commands as "/<line>". */
	private List<String> since(int mark) {
		// Joins the tail, strips the prefix and splits again, so "[command] : particle smoke ..."
		// comes back as "/particle smoke ..." while other lines keep their prefix.
		return Arrays.asList(String.join("\n", game.server.log.subList(mark, game.server.log.size())).replace("[command] : ", "/").split("\n"));
	}

	@Test
	public void sneakingChargesChakraAtTheTiersInterval() {
		nbt("battle_experience", 600);
		run("advancement grant @s only " + CHARGING);
		player.func_70095_a(true);
		int mark = game.server.log.size();
		// At 600 battle experience the interval is 75 ticks: after 74 the timer reads 74, there is
		// no charge message yet, and the slowness command has gone out once rather than on each
		// tick.
		game.tick(74);
		assertEquals(1, since(mark).stream().filter("/effect @s minecraft:slowness 99999 50 true"::equals).count());
		assertTrue(player.getEntityData().func_74767_n("ChargingOn"));
		assertEquals(74, nbt("ChakraTimer"), 0);
		assertFalse(since(mark).contains("[actionbar] Player: --CHARGING CHAKRA--"));
		mark = game.server.log.size();
		// Tick 75 reaches the interval: these four lines come first, in this order, and the timer
		// goes back to 0.
		game.tick(1);
		assertEquals(Arrays.asList("/effect @s narutomod:chakra_regeneration 1 0 true", "/particle smoke ~ ~0.25 ~ 0.25 0.35 0.25 0 50",
				"/particle wake ~ ~0.75 ~ 0.25 0.35 0.25 0 100", "[actionbar] Player: --CHARGING CHAKRA--"), since(mark).subList(0, 4));
		assertEquals(0, nbt("ChakraTimer"), 0);
		game.tick(5);
		// Ending the sneak stops charging on the next tick: slowness is set to 0, ChargingOn is
		// cleared and the timer stays at 0.
		player.func_70095_a(false);
		mark = game.server.log.size();
		game.tick(1);
		assertTrue(since(mark).contains("/effect @s minecraft:slowness 0 50 true"));
		assertEquals(0, nbt("ChakraTimer"), 0);
		assertFalse(player.getEntityData().func_74767_n("ChargingOn"));
		player.func_70095_a(true);
		game.tick(1);
		// 300 reaches the cap, so the next tick ends charging and revokes the advancement itself.
		nbt("ChakraPathwaySystem", 300);
		mark = game.server.log.size();
		game.tick(1);
		assertTrue(since(mark).containsAll(Arrays.asList("/effect @s minecraft:slowness 0 50 true", "/advancement revoke @s only " + CHARGING)));
		assertFalse(done(CHARGING));
	}

	@Test
	public void aChakraLockTurnsIntoABlockThatRunsOut() {
		nbt("battle_experience", 100);
		run("advancement grant @s only narutomodaddon:ninjutsuinit");
		// With ninjutsuinit held, chakra_lock_1 is consumed on the first tick and becomes
		// chakra_blocked, with the ChakraCharge score at 0 and ChakraBlock at 1.
		run("advancement grant @s only narutomodaddon:chakra_lock_1");
		game.tick(1);
		assertTrue(done("narutomodaddon:chakra_blocked"));
		assertFalse(done("narutomodaddon:chakra_lock_1"));
		assertEquals(Integer.valueOf(0), score("ChakraCharge"));
		assertEquals(Integer.valueOf(1), score("ChakraBlock"));
		assertEquals(99, nbt("ChakraBlock"), 0);
		// The counter drops one per tick: 99 after the first tick, 99 − 97 = 2 now, and the block
		// is still held.
		game.tick(97);
		assertEquals(2, nbt("ChakraBlock"), 0);
		assertTrue(done("narutomodaddon:chakra_blocked"));
		int mark = game.server.log.size();
		// This tick ends the block: the advancement is revoked, the score reset and the counter
		// left at 0.
		game.tick(1);
		assertTrue(since(mark).containsAll(Arrays.asList("/advancement revoke @s only narutomodaddon:chakra_blocked", "/scoreboard players reset @s ChakraBlock")));
		assertFalse(done("narutomodaddon:chakra_blocked"));
		assertEquals(null, score("ChakraBlock"));
		assertEquals(0, nbt("ChakraBlock"), 0);
	}

	@Test
	public void withoutNinjutsuTheLocksAreRevoked() {
		nbt("battle_experience", 100);
		// Without ninjutsuinit, one tick revokes the lock and nothing becomes blocked.
		run("advancement grant @s only narutomodaddon:chakra_lock");
		game.tick(1);
		assertFalse(done("narutomodaddon:chakra_lock"));
		assertFalse(done("narutomodaddon:chakra_blocked"));
	}

	@Test
	public void theChakraChargeScoreFollowsCharging() {
		nbt("battle_experience", 600);
		run("advancement grant @s only " + CHARGING);
		// The score is 1 while chakra_charging is held and is reset once it is gone.
		game.tick(1);
		assertEquals(Integer.valueOf(1), score("ChakraCharge"));
		run("advancement revoke @s only " + CHARGING);
		int mark = game.server.log.size();
		game.tick(1);
		assertTrue(since(mark).contains("/scoreboard players reset @s ChakraCharge"));
		assertEquals(null, score("ChakraCharge"));
	}

	@Test
	public void initialJutsuRewardsComeOnceTheObjectiveExists() {
		// Before an InitialJutsu objective exists, the init advancement alone leads to the
		// ninjaachievement grant.
		run("advancement grant @s only narutomodaddon:init");
		int mark = game.server.log.size();
		game.tick(1);
		assertTrue(since(mark).contains("/advancement grant @s only narutomod:ninjaachievement"));
		run("scoreboard objectives add InitialJutsu dummy");
		// With both inits held, the tick sets up the sidebars and the score and revokes from
		// njreward, leaving wjreward done and fjreward not.
		run("advancement grant @s only narutomodaddon:waterjutsuinit");
		run("advancement grant @s only narutomodaddon:ninjutsuinit");
		mark = game.server.log.size();
		game.tick(1);
		assertTrue(since(mark).containsAll(Arrays.asList("/scoreboard objectives setdisplay sidebar.team.red ChakraBlock",
				"/scoreboard objectives setdisplay sidebar.team.aqua ChakraCharge", "/scoreboard players set @s InitialJutsu 1",
				"/advancement revoke @s from narutomodaddon:njreward")));
		assertTrue(done("narutomodaddon:wjreward"));
		assertFalse(done("narutomodaddon:fjreward"));
		assertFalse(done("narutomodaddon:njreward"));
		assertEquals(Integer.valueOf(1), score("InitialJutsu"));
		// With the score now 1, the next tick doesn't set it again, so the rewards are given once.
		mark = game.server.log.size();
		game.tick(1);
		assertFalse(since(mark).contains("/scoreboard players set @s InitialJutsu 1"));
	}

	@Test
	public void theChargeEffectRunningOutChargesAgainUntilTheCap() {
		nbt("battle_experience", 600);
		// Granting activate_chakra_charge starts a charge on the next tick, ending with the
		// 8-second effect that 600 battle experience gives.
		run("advancement grant @s only narutomodaddon:activate_chakra_charge");
		int mark = game.server.log.size();
		game.tick(1);
		assertTrue(since(mark).containsAll(Arrays.asList("/particle wake ~ ~0.1 ~ 0.2 1 0.2 0.05 1000", "/effect @s narutomod:chakra_regeneration 1 0 true",
				"/playsound minecraft:entity.illusion_illager.prepare_blindness player @a ~ ~ ~ 0.5 2",
				"/effect @s narutomodaddon:potion_chakra_charge 8 0 true")));
		assertTrue(player.func_70651_bq().stream().anyMatch(effect -> effect.func_188419_a() == PotionPotionChakraCharge.potion));
		// A duration of 0 ends the effect, and its expiry output shows up after the next tick.
		run("effect @s narutomodaddon:potion_chakra_charge 0");
		// 290 is already high enough for the expiry procedure to stop with Max Chakra and revoke
		// the advancement instead of charging again.
		nbt("ChakraPathwaySystem", 290);
		mark = game.server.log.size();
		game.tick(1);
		assertTrue(since(mark).containsAll(Arrays.asList("/playsound minecraft:entity.shulker.shoot player @a ~ ~ ~",
				"/advancement revoke @s only narutomodaddon:activate_chakra_charge",
				"/title @s actionbar {\"text\":\"Max Chakra\", \"color\":\"red\", \"underlined\":\"true\"}")));
		assertFalse(done("narutomodaddon:activate_chakra_charge"));
	}

	@Test
	public void chargeEffectDurationFollowsBattleExperience() {
		// Each pair is a battle experience value at a band edge and the expected effect seconds;
		// 499 gives 10 but 500 gives 8, so each listed edge starts its band.
		for (double[] band : new double[][] {{499, 10}, {500, 8}, {750, 6}, {1000, 4}, {1500, 2}, {2000, 1}}) {
			nbt("battle_experience", band[0]);
			int mark = game.server.log.size();
			// Called directly with a map holding only the entity, so no tick or advancement is
			// involved and exactly one command is logged.
			ProcedureChakraChargings.executeProcedure(new HashMap<>(Collections.singletonMap("entity", player)));
			assertEquals(Arrays.asList("/effect @s narutomodaddon:potion_chakra_charge " + (int) band[1] + " 0 true"), since(mark));
		}
	}

	@Test
	public void respawnResetsChargingAndRewardsANinjaStart() {
		int mark = game.server.log.size();
		// A respawn without ninja_start gives the regeneration effect and clears charging and
		// blocking, advancements and scores alike.
		game.respawn();
		assertEquals(Arrays.asList("/effect @s narutomod:chakra_regeneration 1 10", "/advancement revoke @s only narutomodaddon:chakra_blocked",
				"/advancement revoke @s only " + CHARGING, "/scoreboard players reset @s ChakraCharge", "/scoreboard players reset @s ChakraBlock"),
				since(mark));
		assertTrue(player.func_70651_bq().stream().anyMatch(effect -> effect.func_188419_a() == MobEffects.field_76432_h));
		assertEquals(0, player.field_71068_ca);
		// With ninja_start set and activate_chakra_charge held, the next respawn also issues
		// /ninjaxp 30 and the field checked above goes from 0 to 10.
		NarutomodaddonModVariables.WorldVariables.get(player.field_70170_p).ninja_start = true;
		run("advancement grant @s only narutomodaddon:activate_chakra_charge");
		mark = game.server.log.size();
		game.respawn();
		assertEquals(10, player.field_71068_ca);
		assertTrue(since(mark).contains("/ninjaxp 30"));
	}

	@Test
	public void aMissingEntityIsReportedAndChangesNothing() {
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Error output is captured so the dependency messages can be checked, and finally puts the
		// old stream back even if a procedure throws.
		System.setErr(new PrintStream(printed, true));
		int mark = game.server.log.size();
		try {
			// Each procedure gets an empty map, so its entity dependency is absent.
			for (Consumer<HashMap<String, Object>> procedure : Arrays.<Consumer<HashMap<String, Object>>>asList(ProcedureChakraCharge::executeProcedure,
					ProcedureBlockChakraCharge::executeProcedure, ProcedureChakraChargeKeyOff::executeProcedure, ProcedureInitialJutsu::executeProcedure,
					ProcedurePotionChakraChargePotionExpires::executeProcedure, ProcedureOnPlayerDeath::executeProcedure, ProcedureOnDeath::executeProcedure))
				procedure.accept(new HashMap<>());
		} finally {
			System.setErr(err);
		}
		for (String name : Arrays.asList("ChakraCharge", "BlockChakraCharge", "ChakraChargeKeyOff", "InitialJutsu", "PotionChakraChargePotionExpires",
				"OnPlayerDeath", "OnDeath"))
			assertTrue(name, printed.toString().contains("Failed to load dependency entity for procedure " + name + "!"));
		// An unchanged log size shows that none of the procedures ran a command.
		assertEquals(mark, game.server.log.size());
	}

	@Test
	public void exactly500BattleExperienceWaitsTheLongestInterval() {
		// At 500 the interval is 100 ticks, against 75 at 600: the message is absent after 99
		// ticks and present after 100.
		nbt("battle_experience", 500);
		run("advancement grant @s only " + CHARGING);
		player.func_70095_a(true);
		int mark = game.server.log.size();
		game.tick(99);
		assertFalse(since(mark).contains("[actionbar] Player: --CHARGING CHAKRA--"));
		game.tick(1);
		assertTrue(since(mark).contains("[actionbar] Player: --CHARGING CHAKRA--"));
	}

	@Test
	public void aFreshPlayerNeitherChargesNorBlocks() {
		// No battle_experience is set, so one tick of sneaking issues no slowness and leaves
		// chakra_charging, chakra_lock and chakra_blocked all not done.
		run("advancement grant @s only narutomodaddon:ninjutsuinit");
		run("advancement grant @s only narutomodaddon:chakra_lock");
		run("advancement grant @s only " + CHARGING);
		player.func_70095_a(true);
		int mark = game.server.log.size();
		game.tick(1);
		assertFalse(since(mark).contains("/effect @s minecraft:slowness 99999 50 true"));
		assertFalse(done(CHARGING));
		assertFalse(done("narutomodaddon:chakra_blocked"));
		assertFalse(done("narutomodaddon:chakra_lock"));
	}
}
