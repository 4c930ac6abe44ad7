// Stand-in for the Bukkit API and server, not the real one: a small replacement so that the plug-in builds and runs here.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final World world;
	private final Set<String> permissions;
	private double maxHealth = 20;

	public Player(String name, World world, String... permissions) {
		this.name = name;
		this.world = world;
		this.permissions = new HashSet<>(Arrays.asList(permissions));
	}

	public String getName() {
		return name;
	}

	public Player getPlayer() {
		return this;
	}

	public World getWorld() {
		return world;
	}

	/**
	 * Always 0,64,0 here, unlike Bukkit, which gives the player's actual position.
	 */
	public Location getLocation() {
		return new Location(0, 64, 0);
	}

	public double getMaxHealth() {
		return maxHealth;
	}

	public void setMaxHealth(double health) {
		maxHealth = health;
	}

	@Override
	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}

	@Override
	public void sendMessage(String message) {
		Bukkit.getServer().print("[" + name + "] " + message);
	}
}
