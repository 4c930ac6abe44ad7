/*
 * Each test builds a fresh Server, which loads the plug-in named in plugin.yml and calls its
 * onEnable. It then joins players with chosen permissions, types commands through chat, and checks
 * the recorded output and each player's max health. Messages and sounds land in server.output in
 * the order they happen, so each expected string also fixes that order. The last test reads the
 * "Server" logger instead of the output.
 */
package me.alessio2010.extraHealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Test;

/** Runs the plug-in in the stand-in server, which creates it from plugin.yml. */
public class ExtraHealthTest {
	/**
	 * Expected bass sound after each usage or not-found reply; 0,64,0 is the fixed player
	 * location.
	 */
	private static final String BASS = "[sound] BLOCK_NOTE_BASS at 0.0,64.0,0.0 volume 5.0 pitch 2.0\n";

	private static String output(Server server) {
		// Strips "§" plus the next character, which is the form ChatColor codes take, so coloured
		// text compares as plain text.
		return String.join("\n", server.output).replaceAll("\u00A7.", "");
	}

	@Test
	public void setHeartsSetsTheTargetsMaxHealth() throws Exception {
		Server server = new Server();
		Player alice = server.join("Alice", "extrahealth.sethearts");
		Player bob = server.join("Bob");
		server.chat(alice, "/sethearts Bob 40");
		assertEquals(80, bob.getMaxHealth(), 0); // 40 hearts are 80 half-hearts
		assertEquals("[Alice] [extraHealth] Bob's health has been set to 40 hearts\n"
				+ "[sound] ENTITY_PLAYER_LEVELUP at 0.0,64.0,0.0 volume 5.0 pitch 2.0\n"
				+ "[Bob] [extraHealth] Your health has been changed to 40\n"
				+ "[sound] ENTITY_EXPERIENCE_ORB_PICKUP at 0.0,64.0,0.0 volume 5.0 pitch 2.0", output(server));
	}

	@Test
	public void setHeartsRefusals() throws Exception {
		Server server = new Server();
		Player alice = server.join("Alice", "extrahealth.sethearts");
		Player bob = server.join("Bob");
		String usage = "[Alice] [extraHealth] - /sethearts <player> <hearts>\n" + BASS;
		// Bob lacks extrahealth.sethearts, so he is refused before his arguments are read.
		server.chat(bob, "/sethearts Alice 30");
		server.chat(alice, "/sethearts");
		server.chat(alice, "/sethearts Bob");
		server.chat(alice, "/sethearts Bob forty");
		server.chat(alice, "/sethearts Bobby 40");
		// One above 999999999, the highest count the expected message allows.
		server.chat(alice, "/sethearts Bob 1000000000");
		// The console holds every permission but is refused because it is not a player.
		server.chat(server.console, "/sethearts Bob 40");
		assertEquals("[Bob] You are not permitted to use this command\n"
				+ usage + usage + usage
				+ "[Alice] [extraHealth] - Player Bobby could not be found\n"
				+ BASS
				+ "[Alice] Invalid arguement >>   Hearts can't be higher than 999999999\n"
				+ "[console] Only players can use this command", output(server));
		// No refusal changes max health, which stays at the default 20.
		assertEquals(20, alice.getMaxHealth(), 0);
		assertEquals(20, bob.getMaxHealth(), 0);
	}

	@Test
	public void joinSetsMaxHealthFromDonorHearts() throws Exception {
		Server server = new Server();
		assertEquals(20, server.join("Dave").getMaxHealth(), 0);
		// Matches the default 20 plus two per donor heart: 20 + 2×30 = 80, and 20 + 2×11 = 42.
		assertEquals(80, server.join("Carol", "extrahealth.donorheart.30").getMaxHealth(), 0);
		assertEquals(42, server.join("Erin", "extrahealth.donorheart.11").getMaxHealth(), 0);
	}

	@Test
	public void enableAndDisableAreLogged() throws Exception {
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		StreamHandler handler = new StreamHandler(log, new SimpleFormatter());
		// Same named logger the Server writes to, so this handler receives its records.
		Logger logger = Logger.getLogger("Server");
		logger.addHandler(handler);
		new Server().stop();
		// StreamHandler buffers records, so the stream is empty until flushed.
		handler.flush();
		logger.removeHandler(handler);
		// (?s) lets . cross line breaks; "enabled" must appear before "disabled".
		assertTrue(log.toString().matches("(?s).*extraHealth plugin enabled!.*extraHealth plugin disabled!.*"));
	}
}
