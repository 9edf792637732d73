/*
 * Checks task blocks whose use depends on held items, prints messages or moves the player, along
 * with the tree's timed leaf and the scanner's placement. Assertions read the block string, the
 * main-hand stack through hand, and printed lines such as action-bar text, sounds and "gives".
 */
package obvidex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Blocks whose procedures use the player's items, messages or position, and the scanner. */
class TasksTest {
	private static String hand(Host host) {
		// "0 minecraft:air" means the hand is empty.
		return host.console.player.field_71071_by.func_70448_g().toString();
	}

	@Test
	void crystalTableTakesOneCrystalPerStepAndGivesAJewel() throws Exception {
		Host host = new Host();
		// Without a crystal, a use leaves crystaltableno unchanged.
		host.run("place amongus:crystaltableno 0 64 0", "use 0 64 0");
		assertEquals("amongus:crystaltableno[facing=south]", host.block(0, 64, 0));
		host.run("give amongus:crystalfull 5");
		// Each use takes one of the five crystals and steps to crystaltable1 through
		// crystaltable5, so the hand is empty afterwards. The sixth use then gives a jewel and
		// resets the table.
		for (int n = 1; n <= 5; n++) {
			host.run("use 0 64 0");
			assertEquals("amongus:crystaltable" + n + "[facing=south]", host.block(0, 64, 0));
		}
		assertEquals("0 minecraft:air", hand(host));
		assertTrue(host.run("use 0 64 0").contains("gives 1 amongus:jewel"));
		assertEquals("amongus:crystaltableno[facing=south]", host.block(0, 64, 0));
	}

	@Test
	void artifactTableTakesJewelCrystalLeafAndSkullInTurn() throws Exception {
		Host host = new Host();
		host.run("place amongus:artifacttable 0 64 0 east", "give minecraft:diamond");
		// A held diamond gets "Jewel" on the action bar but no sound, and both the diamond and the
		// state stay.
		String wrong = host.run("use 0 64 0");
		assertTrue(wrong.contains("[action bar] Jewel") && !wrong.contains("sound"));
		assertEquals("amongus:artifacttable[facing=west]", host.block(0, 64, 0));
		assertEquals("1 minecraft:diamond", hand(host));
		// With three jewels held, the use takes one jewel and plays the shard sound at the table.
		host.run("give amongus:jewel 3", "hold amongus:jewel");
		assertTrue(host.run("use 0 64 0").contains("sound amongus:shard1 at 0 64 0"));
		assertEquals("amongus:artifacttable1[facing=west]", host.block(0, 64, 0));
		assertEquals("2 amongus:jewel", hand(host));
		// Each row holds the item id, the expected action-bar text and the next state number. A
		// single item is given and held each time, so each use leaves the hand empty.
		String[][] steps = {{"crystalfull", "Crystal", "2"}, {"leaf", "Leaf", "3"}, {"skull", "Skull", "4"}};
		for (String[] step : steps) {
			host.run("give amongus:" + step[0], "hold amongus:" + step[0]);
			String printed = host.run("use 0 64 0");
			assertTrue(printed.contains("[action bar] " + step[1]) && printed.contains("sound amongus:shard1"), step[1]);
			assertEquals("amongus:artifacttable" + step[2] + "[facing=west]", host.block(0, 64, 0));
			assertEquals("0 minecraft:air", hand(host));
		}
	}

	@Test
	void fuelCanisterIsPickedUpAndFillsTheFuelBlockTwice() throws Exception {
		Host host = new Host();
		// The fuel block does not change while no canister is held. Using the canister block gives
		// its item and removes the block.
		host.run("place amongus:fuelcanister 1 64 0", "place amongus:fuelblock 0 64 0", "use 0 64 0");
		assertEquals("amongus:fuelblock[facing=south]", host.block(0, 64, 0));
		assertTrue(host.run("use 1 64 0").contains("gives 1 amongus:fuelcanister"));
		assertEquals("minecraft:air", host.block(1, 64, 0));
		// Each use while holding a canister takes it and steps the block, first to fuelblock2 and
		// then to fuelblock3.
		host.run("use 0 64 0");
		assertEquals("amongus:fuelblock2[facing=south]", host.block(0, 64, 0));
		assertEquals("0 minecraft:air", hand(host));
		host.run("give amongus:fuelcanister", "use 0 64 0");
		assertEquals("amongus:fuelblock3[facing=south]", host.block(0, 64, 0));
	}

	@Test
	void cupStationsAndVentsAnswerTheirUse() throws Exception {
		Host host = new Host();
		assertTrue(host.run("place amongus:pcup 0 64 0", "use 0 64 0").contains("gives 1 amongus:cup"));
		String[][] stations = {{"kartastol", "Card accepted"}, {"powerpanel", "Power diverted"}, {"telescope", "Telescope aligned"},
				{"weathernode", "Weather node fixed"}};
		for (String[] station : stations)
			assertTrue(host.run("place amongus:" + station[0] + " 0 64 0", "use 0 64 0").contains("[action bar] " + station[1]), station[0]);
		// Each vent placed at 3 64 -2 moves the player to 3.5 63.0 -1.5, the centre of the column
		// one block below the vent.
		for (String vent : new String[]{"ventpolus", "ventpolus2", "ventpolus3"}) {
			host.run("place amongus:" + vent + " 3 64 -2", "use 3 64 -2");
			assertEquals("3.5 63.0 -1.5", host.console.player.field_70165_t + " " + host.console.player.field_70163_u + " "
					+ host.console.player.field_70161_v, vent);
			// The player goes back to 0 64 0 so that each vent starts from the same spot.
			host.console.player.func_70107_b(0, 64, 0);
		}
	}

	@Test
	void treeDropsALeafAboveItselfEvery150Ticks() throws Exception {
		Host host = new Host();
		host.run("place amongus:treedone 0 64 0");
		// No leaf appears in the first 149 ticks. Tick 150 drops one at the block centre one block
		// above, at 0.5 65.0 0.5, and the next 150 ticks drop exactly one more.
		assertFalse(host.run("tick 149").contains("amongus:leaf"));
		assertTrue(host.run("tick").contains("item 1 amongus:leaf at 0.5 65.0 0.5"));
		assertEquals(1, host.run("tick 150").split("amongus:leaf", -1).length - 1);
	}

	@Test
	void scannerSurroundsThePositionWithEightParts() throws Exception {
		Host host = new Host();
		// The scanner procedure runs at 0 64 0 with glass there. All eight neighbours in the 3 by
		// 3 square at y 64 become scanpart, and the centre keeps its glass.
		host.run("place amongus:glass 0 64 0", "run SCANBlockIsPlacedBy 0 64 0");
		for (int x = -1; x <= 1; x++)
			for (int z = -1; z <= 1; z++)
				assertEquals(x == 0 && z == 0 ? "amongus:glass" : "amongus:scanpart", host.block(x, 64, z));
	}
}
