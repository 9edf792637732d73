/*
 * Checks what loading the mod sets up and how some blocks and the robot entity then behave. This
 * covers registries, element order, creative tabs, placement facing, drops, damage rules, the
 * client copy, pick-block and scheduled ticks. Each test starts a fresh Host and asserts on
 * registry entries or on the text the console prints, so several checks depend on that exact
 * wording.
 */
package obvidex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import obvidex.block.Advertising4Block;
import obvidex.block.LockerDOWNBlock;
import obvidex.block.RedPlushBlock;
import obvidex.item.Task5iconItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

/** Loading, tabs, the decorative blocks and the robot, through the host console. */
class LoadingTest {
	@Test
	void loadingCreatesSortsAndRegistersEveryElement() throws Exception {
		// Constructing a Host loads the mod. The Host itself is not kept, because the test reads
		// the loaded mod object from ModList.
		new Host();
		AmongusMod mod = (AmongusMod) ModList.get().getModObjectById("amongus").get();
		// This counts the classes in the mod's scan data annotated with ModElement.Tag. Each
		// tagged class must yield exactly one element, so the count must equal the list size.
		long tagged = ModList.get().getModFileById("amongus").getFile().getScanResult().getAnnotations().stream()
				.filter(a -> a.getAnnotationType().getClassName().equals(AmongusModElements.ModElement.Tag.class.getName())).count();
		List<AmongusModElements.ModElement> elements = mod.elements.elements;
		assertEquals(tagged, elements.size());
		// The elements must be in non-decreasing sortid order, and equal ids are allowed.
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid <= elements.get(i).sortid);
		// assertSame requires the registry to hold the very instance in Advertising4Block.block,
		// and the registered block item must point at that same block.
		assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("amongus:advertising4")), Advertising4Block.block);
		assertSame(Advertising4Block.block, ((net.minecraft.item.BlockItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("amongus:advertising4"))).func_179223_d());
		// The string form of each looked-up sound event is compared with its name.
		for (String sound : new String[]{"amongus:start", "amongus:shard1", "amongus:robot"})
			assertEquals(sound, String.valueOf(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(sound))));
		assertTrue(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("amongus:robot")) != null);
	}

	@Test
	void tabsListTheirIconAndItems() throws Exception {
		// "tabs" prints one line per item group: its label, its icon item and every registered
		// item whose group is that tab.
		String tabs = new Host().run("tabs");
		assertTrue(tabs.contains("tab tabamongusdecorations, icon " + Task5iconItem.block + ":"));
		String decorations = tabs.lines().filter(l -> l.startsWith("tab tabamongusdecorations")).findFirst().get();
		assertTrue(decorations.contains("amongus:redplush") && decorations.contains("amongus:chairgreen"));
		String blocks = tabs.lines().filter(l -> l.startsWith("tab tabamongusblocks")).findFirst().get();
		assertTrue(blocks.contains("amongus:metalblock") && blocks.contains("amongus:polusblock"));
		// Each item has one group, so redplush on the decorations line must be absent from the
		// blocks line.
		assertFalse(blocks.contains("amongus:redplush"));
	}

	@Test
	void placedBlocksFaceAsTheirPlacementRuleSays() throws Exception {
		Host host = new Host();
		// In each "place" command the fourth word is the look direction and an optional fifth is
		// the clicked face.
		host.run("place amongus:advertising4 0 64 0 north", "place amongus:chair 1 64 0 east", "place amongus:box 2 64 0 west",
				"place amongus:pipe 3 64 0 north north", "place amongus:wallblocktwostairs 4 64 0 south");
		// advertising4, chair and box end up facing opposite the look, for example a chair looked
		// at east faces west. The pipe, looked at north on a north face, faces east, and
		// wallblocktwostairs faces the same way as the look.
		assertEquals("amongus:advertising4[facing=south]", host.block(0, 64, 0));
		assertEquals("amongus:chair[facing=west]", host.block(1, 64, 0));
		assertEquals("amongus:box[facing=east]", host.block(2, 64, 0));
		assertEquals("amongus:pipe[facing=east]", host.block(3, 64, 0));
		assertEquals("amongus:wallblocktwostairs[facing=south]", host.block(4, 64, 0));
	}

	@Test
	void brokenBlocksDropThemselvesAndLockersDropAir() throws Exception {
		Host host = new Host();
		// "break" prints the loot the block gives, then sets air at that position.
		assertTrue(host.run("place amongus:redplush 0 64 0", "break 0 64 0").contains("drops: [1 amongus:redplush]"));
		assertEquals("minecraft:air", host.block(0, 64, 0));
		assertTrue(host.run("place amongus:metalslab 0 64 0", "break 0 64 0").contains("drops: [1 amongus:metalslab]"));
		// The lower locker half is set straight into the world with flag 3 rather than placed with
		// a command. Breaking it prints one air stack as its drop.
		host.console.world.func_180501_a(new BlockPos(1, 64, 0), LockerDOWNBlock.block.func_176223_P(), 3);
		assertTrue(host.run("break 1 64 0").contains("drops: [1 minecraft:air]"));
	}

	@Test
	void robotRefusesArrowsPlayersPotionsAndThreeSourcesButTakesGenericDamage() throws Exception {
		Host host = new Host();
		// Spawning prints the entity's attributes, its goals, its client copy and its renderer,
		// and every check below reads that text.
		String spawned = host.run("spawn amongus:robot 0 64 0");
		assertTrue(spawned.contains("RobotEntity$CustomEntity"));
		assertTrue(spawned.contains("generic.movementSpeed 0.5") && spawned.contains("generic.maxHealth 5.0")
				&& spawned.contains("generic.armor 0.0") && spawned.contains("generic.attackDamage 0.0"));
		assertTrue(spawned.contains("1 LookRandomlyGoal, 2 SwimGoal, 3 TemptGoal"));
		assertTrue(spawned.contains("RobotEntity$ModelRobotnk") && spawned.contains("texture amongus:textures/obotnk.png"));
		// This is the same extraction as Host.spawnedId, kept as a string because it is pasted
		// into the "hurt" commands.
		String id = spawned.replaceAll("(?s).*spawned entity (\\d+).*", "$1");
		// Each of the six sources must print "refused", and the source name is the failure
		// message.
		for (String source : new String[]{"arrow", "player", "potion", "fall", "drown", "cactus"})
			assertTrue(host.run("hurt " + id + " " + source + " 2").contains("refused"), source);
		// Two generic damage take the robot from its 5.0 maximum health to 3.0.
		assertTrue(host.run("hurt " + id + " generic 2").contains("taken, health 3.0"));
	}

	@Test
	void robotIsCopiedFromItsPacketSoundsAtLeast80TicksApartAndFireDoesNotHurtIt() throws Exception {
		Host host = new Host();
		String spawned = host.run("spawn amongus:robot 0 64 0");
		// The client copy is rebuilt from the entity's spawn packet and must be the mod's own
		// CustomEntity class.
		assertTrue(spawned.contains("client copy: obvidex.entity.RobotEntity$CustomEntity"));
		List<Integer> sounds = new ArrayList<>();
		// This records which of ticks 1 to 1000 print the robot sound. At least three plays are
		// needed, each more than 80 ticks after the one before.
		for (int tick = 1; tick <= 1000; tick++)
			if (host.run("tick").contains("sound amongus:robot"))
				sounds.add(tick);
		assertTrue(sounds.size() >= 3, sounds.toString());
		for (int i = 1; i < sounds.size(); i++)
			assertTrue(sounds.get(i) - sounds.get(i - 1) > 80, sounds.toString());
		int id = Host.spawnedId(spawned);
		// "burn" sets the robot on fire for 8 seconds. After 100 ticks its health must still be
		// the full 5.0.
		host.run("burn " + id, "tick 100");
		assertEquals(5.0F, ((LivingEntity) host.console.world.func_73045_a(id)).func_110143_aJ());
	}

	@Test
	void pickBlockGivesTheOffButtonNothingForLockersAndOtherwiseTheBlock() throws Exception {
		Host host = new Host();
		// Pick-block on the lit button puts an unlit button in the hand.
		host.run("place amongus:buttonon 0 64 0", "pick 0 64 0");
		assertEquals("1 amongus:buttonoff", host.console.player.func_184614_ca().toString());
		// Neither locker half picks anything, so the hand still holds the buttonoff from before.
		host.run("place amongus:lockerup 1 64 0", "pick 1 64 0", "pick 1 63 0");
		assertEquals("1 amongus:buttonoff", host.console.player.func_184614_ca().toString());
		host.run("place amongus:redplush 2 64 0", "pick 2 64 0");
		assertEquals("1 amongus:redplush", host.console.player.func_184614_ca().toString());
	}

	@Test
	void scheduledTickDoesNotFireOnceAnotherBlockStandsThere() throws Exception {
		Host host = new Host();
		// temp2 steps every 5 ticks, so after 4 ticks its next tick is still pending when a red
		// plush replaces it. Over the following 20 ticks that pending tick must leave the plush as
		// it is.
		host.run("place amongus:temp2 0 64 0", "tick 4");
		host.console.world.func_180501_a(new BlockPos(0, 64, 0), RedPlushBlock.block.func_176223_P(), 3);
		host.run("tick 20");
		assertEquals(RedPlushBlock.block.func_176223_P().toString(), host.block(0, 64, 0));
	}
}
