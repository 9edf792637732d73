/*
 * Checks suits, the morph and role procedures, fire deaths and dead bodies through the host
 * console. The checks read the player's armor slots, effects and game mode, or count text in the
 * printed output. Most scenarios start from a fresh Host so nothing carries over, but the body
 * test reuses one host across all colours.
 */
package obvidex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import obvidex.procedures.CommandProcedure;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.world.GameType;

/** Suits, morphs, roles, death and bodies, through the host console. */
class SuitsTest {
	private static int count(String printed, String text) {
		// Splitting with limit -1 keeps trailing empty pieces, so n matches always give n + 1
		// pieces. For example "aXbX" split on "X" gives 3 pieces, a count of 2. The text is used
		// as a regular expression, and none of the texts passed here contain its special
		// characters.
		return printed.split(text, -1).length - 1;
	}

	@Test
	void wornBodySuitMakesThePlayerInvisibleEachTick() throws Exception {
		// A fresh host per colour keeps effects from an earlier colour out. One tick with the
		// chestplate worn must leave exactly one effect: invisibility level 0 for 20 ticks with no
		// particles.
		for (String colour : new String[]{"cyan", "green", "lime", "orange", "purple", "white"}) {
			Host host = new Host();
			host.run("wear amongus:" + colour + "_chestplate", "tick");
			assertEquals("[invisibility level 0 for 20 ticks, no particles]", host.console.player.func_193076_bZ().values().toString(), colour);
		}
		Host host = new Host();
		// Red pieces give no effect. The armor list runs feet, legs, chest, head, so index 2 is
		// the chest and index 1 the legs.
		host.run("wear amongus:red_chestplate", "wear amongus:red_leggings", "tick");
		assertEquals("1 amongus:red_chestplate", host.console.player.field_71071_by.field_70460_b.get(2).toString());
		assertEquals("1 amongus:red_leggings", host.console.player.field_71071_by.field_70460_b.get(1).toString());
		assertTrue(host.console.player.func_193076_bZ().isEmpty());
	}

	@Test
	void morphReplacesChestAndLegs() throws Exception {
		Host host = new Host();
		// A morph puts that colour's chestplate and leggings in place of what was worn and leaves
		// feet and head empty. After four morphs in a row only the last one, white, remains.
		host.run("wear amongus:red_chestplate", "run Cyanmorph");
		assertEquals("[0 minecraft:air, 1 amongus:cyan_leggings, 1 amongus:cyan_chestplate, 0 minecraft:air]",
				host.console.player.field_71071_by.field_70460_b.toString());
		host.run("run Blackmorph", "run Bluemorph", "run Yellowmorph", "run Whitemorph");
		assertEquals("[0 minecraft:air, 1 amongus:white_leggings, 1 amongus:white_chestplate, 0 minecraft:air]",
				host.console.player.field_71071_by.field_70460_b.toString());
	}

	@Test
	void commandGivesEachHeldColourItsTabletAndSometimesAKnife() throws Exception {
		Host host = new Host();
		host.run("give amongus:red_chestplate", "give amongus:lime_chestplate");
		// This builds 400 "run Command" lines: a string of 400 NUL characters, each replaced by
		// the command plus a newline, then split on newlines.
		String printed = host.run(new String(new char[400]).replace("\0", "run Command\n").split("\n"));
		assertEquals(400, count(printed, "sound amongus:start"));
		int red = count(printed, "gives 1 amongus:tabletred"), lime = count(printed, "gives 1 amongus:tabletlime");
		int knives = count(printed, "gives 1 amongus:knife");
		// The bounds make red and lime each exceed 250 of the 400 runs, so their sum exceeds 400
		// and some runs must give both tablets. Knives must fall between 100 and 200.
		assertTrue(red > 250 && red < 350 && lime > 250 && lime < 350, red + " " + lime);
		assertTrue(knives > 100 && knives < 200, "knives " + knives);
		// One CREWMATE screen is expected per tablet given and one Impostor screen per knife.
		assertEquals(red + lime, count(printed, "screen draws \"CREWMATE\""));
		assertEquals(knives, count(printed, "screen draws \"Impostor\""));
	}

	@Test
	void commandGivesNothingWithoutAColourOrToANonPlayer() throws Exception {
		Host host = new Host();
		// With only a tablet and no suit, the last printed line is the start sound at the player's
		// spot, so nothing is given.
		assertEquals("sound amongus:start at 0 64 0", host.run("give amongus:tabletred", "run Command").lines().reduce((a, b) -> b).get());
		host.run("give amongus:red_chestplate");
		Map<String, Object> dependencies = new HashMap<>();
		// A robot is passed as the entity by calling the procedure directly, since "run" always
		// passes the player.
		dependencies.put("entity", host.console.world.func_73045_a(Host.spawnedId(host.run("spawn amongus:robot 0 64 0"))));
		dependencies.put("x", 0);
		dependencies.put("y", 64);
		dependencies.put("z", 0);
		dependencies.put("world", host.console.world);
		String printed = Host.printed(() -> CommandProcedure.executeProcedure(dependencies));
		assertTrue(printed.contains("sound amongus:start"));
		assertFalse(printed.contains("gives"));
	}

	@Test
	void burningPlayerWithAColourLeavesItsBodyAndSpectates() throws Exception {
		Host host = new Host();
		// An attack on a player who is not burning leaves no body block.
		host.run("give amongus:lime_chestplate", "give amongus:tabletred", "attack");
		assertEquals("minecraft:air", host.block(0, 64, 0));
		// Once burning, one attack on the lime-suited player leaves a lime body facing north, an
		// empty main inventory and spectator mode.
		host.run("burn", "attack");
		assertEquals("amongus:trooplime[facing=north]", host.block(0, 64, 0));
		assertTrue(host.console.player.field_71071_by.field_70462_a.stream().allMatch(s -> s.func_190926_b()));
		assertEquals(GameType.SPECTATOR, host.console.player.getGameType());
		// Without a colour, the same burn and attack leave no body and survival mode.
		Host plain = new Host();
		plain.run("give amongus:tabletred", "burn", "attack");
		assertEquals("minecraft:air", plain.block(0, 64, 0));
		assertEquals(GameType.SURVIVAL, plain.console.player.getGameType());
	}

	@Test
	void fireItselfKillsABurningPlayerWithAColourAndOnlyHurtsOneWithout() throws Exception {
		Host host = new Host();
		// With a cyan suit, burning alone for 20 ticks is enough to leave the body and switch to
		// spectator mode.
		host.run("give amongus:cyan_chestplate", "burn", "tick 20");
		assertEquals("amongus:troopcyan[facing=north]", host.block(0, 64, 0));
		assertTrue(host.console.player.field_71071_by.field_70462_a.stream().allMatch(s -> s.func_190926_b()));
		assertEquals(GameType.SPECTATOR, host.console.player.getGameType());
		Host plain = new Host();
		// Without a colour, 21 ticks of burning leave the player at 18.0 health, with no body and
		// still in survival mode.
		plain.run("burn", "tick 21");
		assertEquals(18.0F, plain.console.player.func_110143_aJ());
		assertEquals("minecraft:air", plain.block(0, 64, 0));
		assertEquals(GameType.SURVIVAL, plain.console.player.getGameType());
	}

	@Test
	void wornPieceIsDrawnWithItsModelsPartsAndTextureOrTheMaterialsDefault() throws Exception {
		Host host = new Host();
		// "wear" prints how the armor layer draws the piece. The cyan chest uses the ModelAnd body
		// and the mod's texture, and the cyan leggings use ModelAndrey for both legs. Red pieces
		// use the default model and the material's layer_1 or layer_2 texture.
		assertTrue(host.run("wear amongus:cyan_chestplate").contains("body from obvidex.item.CyanItem$ModelAnd, texture amongus:textures/1andreycyan.png"));
		assertTrue(host.run("wear amongus:cyan_leggings").contains("right leg from obvidex.item.CyanItem$ModelAndrey, left leg from obvidex.item.CyanItem$ModelAndrey"));
		assertTrue(host.run("wear amongus:red_chestplate").contains("the default model, texture minecraft:textures/models/armor/red_layer_1.png"));
		assertTrue(host.run("wear amongus:red_leggings").contains("texture minecraft:textures/models/armor/red_layer_2.png"));
	}

	@Test
	void everyBodyIsReportedAndRemoved() throws Exception {
		Host host = new Host();
		// One host serves all twelve colours. Each body must report in chat and leave air, so
		// every placement starts on an empty spot.
		for (String colour : new String[]{"black", "blue", "brown", "cyan", "green", "lime", "orange", "pink", "purple", "red", "white", "yellow"}) {
			String printed = host.run("place amongus:troop" + colour + " 0 64 0", "use 0 64 0");
			assertTrue(printed.contains("[chat] Dead body reported"), colour);
			assertEquals("minecraft:air", host.block(0, 64, 0), colour);
		}
	}
}
