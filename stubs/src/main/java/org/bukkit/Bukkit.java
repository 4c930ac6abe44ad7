// Stand-in for the Bukkit API and server, not the real one: a small replacement so that the plug-in builds and runs here.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}

	public static Player getPlayerExact(String name) {
		return server.getPlayerExact(name);
	}
}
