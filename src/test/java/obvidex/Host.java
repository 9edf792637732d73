package obvidex;

import host.Console;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.util.math.BlockPos;

/** Test helper: a fresh world and player in the host console, with the mod loaded as Forge loads it. */
final class Host {
	final Console console;

	Host() throws Exception {
		console = new Console();
	}

	/** Runs console commands and returns what they printed. */
	String run(String... commands) {
		return printed(() -> {
			for (String command : commands)
				console.run(command);
		});
	}

	static String printed(Runnable action) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			action.run();
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	/** The number the world gave the entity spawned by a "spawn" command. */
	static int spawnedId(String printed) {
		return Integer.parseInt(printed.replaceAll("(?s).*spawned entity (\\d+).*", "$1"));
	}

	String block(int x, int y, int z) {
		return console.world.func_180495_p(new BlockPos(x, y, z)).toString();
	}
}
