// Stand-in for the Bukkit API and server, not the real one: a small replacement so that the plug-in builds and runs here.
package org.bukkit;

public class World {
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		Bukkit.getServer().print("[sound] " + sound + " at " + location + " volume " + volume + " pitch " + pitch);
	}
}
