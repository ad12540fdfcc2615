/*
 * Tests the Manhunt plugin end to end against ConsoleServer: the plugin is loaded once from
 * target/classes, and each test drives it with console lines and checks printed messages, player
 * state and the plugin's static fields. The plugin instance and its static state outlive each
 * test. So reset clears that state, points System.out at a buffer and joins Alice and Bob before
 * every test. run feeds lines to the server and returns only what those lines printed.
 */
package com.fentator.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import server.ConsoleServer;

public class ManhuntTest {

	/**
	 * Static, so the plugin's data folder, and the config.yml written when the plugin is enabled,
	 * exist once for the whole class.
	 */
	@TempDir
	static Path plugins;
	static ConsoleServer server;
	final PrintStream stdout = System.out;
	final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeAll
	static void loadPlugin() throws Exception {
		server = new ConsoleServer(plugins.toFile());
		server.load(new File("target/classes").toURI().toURL());
	}

	@BeforeEach
	void reset() throws Exception {
		Bukkit.players.clear();
		Hunter.yeeter.clear();
		EventListener.speedrunners.clear();
		EventListener.cooldowns.clear();
		EventListener.runner = null;
		// Restores the plugin's own config, because hunterGetsOneCompassUnlessTurnedOff swaps in a
		// file that turns the compass off.
		EventListener.config = main.plugin.getConfig();
		// Every test starts frozen, so the first /ftoggle in a test unfreezes, as the assertions
		// expect.
		FreezeToggleCommand.potato = true;
		// From here on, every println from the plugin and the server lands in out, which run reads
		// back.
		System.setOut(new PrintStream(out, true));
		run("join Alice", "join Bob");
	}

	@AfterEach
	void restore() {
		System.setOut(stdout);
	}

	String run(String... lines) throws Exception {
		// Clearing first means the returned text holds only the output of these lines. An
		// exception from the server, such as a name that is not online, fails the test.
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		return out.toString();
	}

	Player player(String name) {
		return Bukkit.getPlayer(name);
	}

	@Test
	void enableWritesConfigAndCommandsAnswerTheConsole() throws Exception {
		String config = Files.readString(plugins.resolve("Manhunt/config.yml"));
		assertTrue(config.contains("compass_cooldown_time: 2"));
		assertTrue(config.contains("hunter_compass: true"));
		// heal and hunter refuse the console, while ftoggle also works from it and, starting
		// frozen, unfreezes.
		assertTrue(run("/heal").contains("This command can only be done in game, not in console."));
		assertTrue(run("/hunter add Bob").contains("This command can only be done in game, not in console."));
		assertTrue(run("/ftoggle").contains("Everyone has been unfreezed."));
	}

	@Test
	void healRestoresFullHealth() throws Exception {
		// Bob drops from 20 to 13 health, and heal sets it back to 20.
		String said = run("damage Bob 7", "Bob /heal");
		assertEquals(20, player("Bob").getHealth());
		assertTrue(said.contains("[Bob] You have been healed!"));
	}

	@Test
	void ftoggleTogglesTheFreezeForAPlayer() throws Exception {
		assertTrue(run("Bob /ftoggle").contains("[Bob] Everyone has been unfreezed."));
		assertFalse(FreezeToggleCommand.potato);
		assertTrue(run("Bob /ftoggle").contains("[Bob] Everyone Has been freezed."));
		assertTrue(FreezeToggleCommand.potato);
	}

	@Test
	void frozenMoveIsCancelledAndUnfrozenRunnerIsTracked() throws Exception {
		// While frozen, the move event is cancelled, so the server never teleports Alice.
		assertTrue(run("move Alice 5 64 5").contains("[Alice] You are not allowed to move."));
		assertEquals("0.0 64.0 0.0", player("Alice").getLocation().toString());
		assertFalse(run("/ftoggle", "move Alice 5 64 5", "move Alice 7 64 7").contains("not allowed"));
		assertEquals("7.0 64.0 7.0", player("Alice").getLocation().toString());
		// The server fires the event before it teleports, so the listener saw Alice still at 5 64
		// 5 when she moved to 7 64 7: runner holds her position before her last move.
		assertEquals("5.0 64.0 5.0", EventListener.runner.toString());
		assertTrue(EventListener.speedrunners.contains(player("Alice")));
	}

	@Test
	void hunterAddAndRemove() throws Exception {
		assertTrue(run("Alice /hunter add Bob").contains("[Alice] Hunter added!"));
		assertTrue(run("Alice /hunter add Nobody").contains("[Alice] He isn't online or doesn't exist."));
		assertTrue(run("Alice /hunter remove").contains("Error! Usage: /hunter (add/remove) (player)"));
		assertTrue(run("Alice /hunter remove Alice").contains("or isn't a hunter."));
		assertTrue(run("Bob /hunter add Alice", "Bob /hunter remove Alice").contains("[Bob] Hunter removed!"));

		// Unfreezes, gives Bob a bed at 5 64 5, moves both players and has Bob use his compass.
		// The removal below must then take the compass away and leave his compass target at that
		// bed location.
		run("/ftoggle", "bed Bob 5 64 5", "move Alice 3 64 3", "move Bob 1 64 1", "use Bob");
		assertTrue(run("Alice /hunter remove Bob").contains("[Alice] Hunter removed!"));
		assertFalse(Hunter.yeeter.contains(player("Bob")));
		assertFalse(player("Bob").getInventory().contains(Material.COMPASS));
		assertEquals("5.0 64.0 5.0", player("Bob").getCompassTarget().toString());
	}

	@Test
	void hunterGetsOneCompassUnlessTurnedOff() throws Exception {
		// Two moves by the same hunter must still give only one compass.
		run("/ftoggle", "Alice /hunter add Bob", "move Bob 1 64 1", "move Bob 2 64 2");
		assertEquals("[COMPASS x1]", player("Bob").getInventory().toString());

		Path off = plugins.resolve("off.yml");
		Files.writeString(off, "hunter_compass: false\n");
		// The config reads top-level keys, so this one-line file makes hunter_compass false for
		// the listener.
		EventListener.config = new FileConfiguration(off.toFile());
		run("Bob /hunter add Alice", "move Alice 1 64 1");
		assertEquals("[]", player("Alice").getInventory().toString());
	}

	@Test
	void compassTracksTheRunnerWithACooldown() throws Exception {
		run("/ftoggle", "move Alice 5 64 5", "move Alice 6 64 6", "Alice /hunter add Bob", "move Bob 1 64 1");
		assertTrue(run("use Bob").contains("[Bob] You have tracked the speedrunner!"));
		assertSame(EventListener.runner, player("Bob").getCompassTarget());
		// The cooldown written to config.yml is 2 seconds. The pattern accepts 1 or 2 because the
		// remaining time depends on how long passed between the two uses.
		assertTrue(run("use Bob").matches("(?s)\\[Bob\\] You cant track for [12] seconds!\\s*"));

		player("Alice").getInventory().addItem(new ItemStack(Material.COMPASS));
		// Alice is not a hunter, so using a compass prints nothing and sets no target.
		assertEquals("", run("use Alice"));
		assertNull(player("Alice").getCompassTarget());
	}
}
