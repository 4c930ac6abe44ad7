// Stand-in for the Bukkit API and server, not the real one: a small replacement so that the plug-in builds and runs here.
package org.bukkit;

public enum Sound {
	BLOCK_NOTE_BASS, ENTITY_EXPERIENCE_ORB_PICKUP, ENTITY_PLAYER_LEVELUP
}
