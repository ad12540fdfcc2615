// Stand-in for the Bukkit API, not the real one: the server's players and plugin manager.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

	public static final List<Player> players = new ArrayList<>();
	private static final PluginManager pluginManager = new PluginManager();

	/**
	 * Exact names only; Bukkit also matches prefixes.
	 */
	public static Player getPlayer(String name) {
		for (Player player : players) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}
}
