/*
 * Drives mod blocks through the host console and checks how each right-click ("use") and game tick
 * moves a block to the next state of its chain. Each test builds a fresh Host, places blocks at
 * fixed positions and compares host.block strings. Those strings include the facing property that
 * placement gave, so each expected state also fixes the direction.
 */
package obvidex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Blocks that right-clicks and scheduled ticks turn into the next block of their chain. */
class BlockChainsTest {
	/** Uses the block at 0 64 0 once per expected state and checks each state it becomes. */
	private static void useThrough(Host host, String... states) {
		for (String state : states) {
			host.run("use 0 64 0");
			// The state is read back after every single use, so a chain that skips or repeats a
			// state fails at that step, not at the end.
			assertEquals(state, host.block(0, 64, 0));
		}
	}

	@Test
	void trashChuteRunsItsFramesOncePerTickAndComesBackFacingTheSameWay() throws Exception {
		Host host = new Host();
		// The chute is placed looking east and is expected to face west. The one use starts its
		// animation.
		host.run("place amongus:trashot 0 64 0 east", "use 0 64 0");
		List<String> frames = new ArrayList<>();
		// There are 28 reads, one before each tick. The expected list is trashanim1 and
		// trashanim2, then trashanim8 through trashanim33 (2 + 26 = 28), so trashanim3 to
		// trashanim7 never appear on a tick boundary.
		for (int i = 0; i < 28; i++) {
			frames.add(host.block(0, 64, 0));
			host.run("tick");
		}
		List<String> expected = new ArrayList<>(List.of("amongus:trashanim1[facing=west]", "amongus:trashanim2[facing=west]"));
		for (int n = 8; n <= 33; n++)
			expected.add("amongus:trashanim" + n + "[facing=west]");
		assertEquals(expected, frames);
		// After the 28th tick the chute is back to trashot with the same facing, and five more
		// ticks leave it there, so the animation does not restart by itself.
		assertEquals("amongus:trashot[facing=west]", host.block(0, 64, 0));
		host.run("tick 5");
		assertEquals("amongus:trashot[facing=west]", host.block(0, 64, 0));
	}

	@Test
	void garbageCanTakesFourUsesAndReportsTheTask() throws Exception {
		Host host = new Host();
		// Looking west gives facing east. Three uses step through garbagecan2 to garbagecan4, and
		// the fourth use both prints "Task completed" on the action bar and shows garbagecan5.
		host.run("place amongus:grabagecan 0 64 0 west");
		useThrough(host, "amongus:garbagecan2[facing=east]", "amongus:garbagecan3[facing=east]", "amongus:garbagecan4[facing=east]");
		assertTrue(host.run("use 0 64 0").contains("[action bar] Task completed"));
		assertEquals("amongus:garbagecan5[facing=east]", host.block(0, 64, 0));
	}

	@Test
	void autoTicksFromAuto2ToAuto11AndAUseResetsIt() throws Exception {
		Host host = new Host();
		// The use turns autodown into auto2. After that each single tick advances one state up to
		// auto11.
		host.run("place amongus:autodown 0 64 0", "use 0 64 0");
		assertEquals("amongus:auto2[facing=south]", host.block(0, 64, 0));
		for (int n = 3; n <= 11; n++) {
			host.run("tick");
			assertEquals("amongus:auto" + n + "[facing=south]", host.block(0, 64, 0));
		}
		// Five more ticks leave auto11 in place, and one use from there goes back to autodown.
		host.run("tick 5");
		assertEquals("amongus:auto11[facing=south]", host.block(0, 64, 0));
		useThrough(host, "amongus:autodown[facing=south]");
	}

	@Test
	void temperatureStepsEveryFiveTicksAndStopsAtTemp8() throws Exception {
		Host host = new Host();
		host.run("place amongus:temp2 0 64 0");
		// Each round waits 4 ticks and checks the state is unchanged, then one more tick moves it
		// on, so every step takes exactly 5 ticks. Six rounds take temp2 to temp8 in 30 ticks.
		for (int n = 3; n <= 8; n++) {
			host.run("tick 4");
			assertEquals("amongus:temp" + (n - 1) + "[facing=south]", host.block(0, 64, 0));
			host.run("tick");
			assertEquals("amongus:temp" + n + "[facing=south]", host.block(0, 64, 0));
		}
		// Fifty further ticks leave temp8, so the chain ends there.
		host.run("tick 50");
		assertEquals("amongus:temp8[facing=south]", host.block(0, 64, 0));
	}

	@Test
	void boxTableTvsValveKeyAndSampleStepOnEachUse() throws Exception {
		Host host = new Host();
		host.run("place amongus:boxtable 0 64 0 east");
		useThrough(host, "amongus:box2[facing=west]", "amongus:box3[facing=west]", "amongus:box4[facing=west]", "amongus:box5[facing=west]",
				"amongus:box6[facing=west]", "amongus:box7[facing=west]");
		// Placing at the same position replaces the previous block. tv0 goes round four states
		// back to tv0, and tv5 goes round five states back to tv5.
		host.run("place amongus:tv0 0 64 0");
		useThrough(host, "amongus:tv[facing=south]", "amongus:tv2[facing=south]", "amongus:tv3[facing=south]", "amongus:tv0[facing=south]");
		host.run("place amongus:tv5 0 64 0");
		useThrough(host, "amongus:tv6[facing=south]", "amongus:tv7[facing=south]", "amongus:tv8[facing=south]", "amongus:tv9[facing=south]",
				"amongus:tv5[facing=south]");
		host.run("place amongus:valvepipe 0 64 0");
		useThrough(host, "amongus:valvepipe2[facing=south]", "amongus:valvepipe3[facing=south]");
		host.run("place amongus:keybl 0 64 0");
		// keybl becomes keygr in one use, and sample1 and sample2 swap on each use.
		useThrough(host, "amongus:keygr[facing=south]");
		host.run("place amongus:sample1 0 64 0");
		useThrough(host, "amongus:sample2[facing=south]", "amongus:sample1[facing=south]");
	}

	@Test
	void buttonTurnsBackOffAfterThirtyTicksAndTurnsOnOnlyWhenPowered() throws Exception {
		Host host = new Host();
		// Here the look is north and the clicked face is east, and the button ends up facing east.
		// The button stays on through 29 ticks after the use and turns off on the 30th.
		host.run("place amongus:buttonoff 0 64 0 north east", "use 0 64 0", "tick 29");
		assertEquals("amongus:buttonon[facing=east]", host.block(0, 64, 0));
		host.run("tick");
		assertEquals("amongus:buttonoff[facing=east]", host.block(0, 64, 0));
		// A second button at 1 64 0 stays off through 60 ticks without power. Once power is set
		// on, it is on 30 ticks later.
		host.run("place amongus:buttonoff 1 64 0", "tick 60");
		assertEquals("amongus:buttonoff[facing=north]", host.block(1, 64, 0));
		host.run("power 1 64 0 on", "tick 30");
		assertEquals("amongus:buttonon[facing=north]", host.block(1, 64, 0));
	}

	@Test
	void lockerPutsItsLowerHalfUnderIt() throws Exception {
		Host host = new Host();
		// Placing the upper half at y 65 also puts lockerdown at y 64, and that state string has
		// no facing property.
		host.run("place amongus:lockerup 0 65 0");
		assertEquals("amongus:lockerup[facing=south]", host.block(0, 65, 0));
		assertEquals("amongus:lockerdown", host.block(0, 64, 0));
	}

	@Test
	void diamondLaserStartsOnlyWithADiamondAndTakesOne() throws Exception {
		Host host = new Host();
		// A use with nothing held leaves diamondlaser1.
		host.run("place amongus:diamondlaser1 0 64 0", "use 0 64 0");
		assertEquals("amongus:diamondlaser1[facing=south]", host.block(0, 64, 0));
		// "give" puts the glass first, so the two diamonds sit in slot 1. A use while the glass is
		// held changes nothing and leaves the diamonds untouched.
		host.run("give amongus:glass", "give minecraft:diamond 2", "use 0 64 0");
		assertEquals("amongus:diamondlaser1[facing=south]", host.block(0, 64, 0));
		assertEquals("2 minecraft:diamond", host.console.player.field_71071_by.field_70462_a.get(1).toString());
		// Only with the diamonds in the main hand does a use advance to diamondlaser2, and it
		// takes one of the two.
		host.run("hold minecraft:diamond", "use 0 64 0");
		assertEquals("amongus:diamondlaser2[facing=south]", host.block(0, 64, 0));
		assertEquals("1 minecraft:diamond", host.console.player.field_71071_by.func_70448_g().toString());
		useThrough(host, "amongus:diamondlaser3[facing=south]");
		// The TreeSet records which states show over six ticks after the use that gives
		// diamondlaser3. Exactly diamondlaser3 and diamondlaser4 appear.
		java.util.Set<String> seen = new java.util.TreeSet<>();
		for (int i = 0; i < 6; i++) {
			host.run("tick");
			seen.add(host.block(0, 64, 0));
		}
		assertEquals("[amongus:diamondlaser3[facing=south], amongus:diamondlaser4[facing=south]]", seen.toString());
		useThrough(host, "amongus:diamondlaser2[facing=south]");
		// After three ticks, a use and a tick, the laser shows diamondlaser4. A use from there
		// still returns it to diamondlaser2.
		host.run("tick 3", "use 0 64 0", "tick");
		assertEquals("amongus:diamondlaser4[facing=south]", host.block(0, 64, 0));
		useThrough(host, "amongus:diamondlaser2[facing=south]");
	}
}
