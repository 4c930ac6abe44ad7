// Stand-in for the Bukkit API and server, not the real one: a small replacement so that the plug-in builds and runs here.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** The host: creates the plug-in named by plugin.yml, routes its commands and sends it joins. */
public class Server {
	/** The messages that players got and the sounds played, in order. */
	public final List<String> output = new ArrayList<>();
	/** The server console: it holds every permission, and what it is sent is printed. */
	public final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			print("[console] " + message);
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};
	private final Logger logger = Logger.getLogger("Server");
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final World world = new World();
	private final Map<String, Object> commands;
	private final JavaPlugin plugin;

	public Server() throws ReflectiveOperationException {
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		commands = (Map<String, Object>) description.getOrDefault("commands", Collections.emptyMap());
		plugin = Class.forName((String) description.get("main")).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public Logger getLogger() {
		return logger;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Player getPlayerExact(String name) {
		return players.get(name);
	}

	public void print(String line) {
		System.out.println(line);
		output.add(line);
	}

	public Player join(String name, String... permissions) throws ReflectiveOperationException {
		Player player = new Player(name, world, permissions);
		players.put(name, player);
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	/** Runs a line that a player or the console typed, such as "/sethearts Bob 40". */
	public void chat(CommandSender sender, String line) {
		String[] words = line.substring(1).split(" ");
		String label = words[0].toLowerCase();
		if (commands.containsKey(label)) {
			plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(words, 1, words.length));
		} else {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		}
	}

	public void stop() {
		plugin.onDisable();
	}

	/** Reads "join <name> [permission ...]", "<name or console> /<command> [args ...]" and "stop" from standard input. */
	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%n");
		System.setErr(System.out); // one console, in order
		Server server = new Server();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
			String[] words = line.split(" ", 2);
			try {
				if (words[0].equals("join")) {
					String[] names = words[1].split(" ");
					server.join(names[0], Arrays.copyOfRange(names, 1, names.length));
				} else {
					server.chat(words[0].equals("console") ? server.console : server.getPlayerExact(words[0]), words[1]);
				}
			} catch (Exception e) {
				System.out.println("Could not run \"" + line + "\": " + e);
			}
			for (Player player : server.players.values()) {
				System.out.println(player.getName() + ": max health " + player.getMaxHealth());
			}
		}
		server.stop();
	}
}
