// Stand-in for the Bukkit API, not the real one: a player right-clicks.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerInteractEvent {

	private final Player player;

	public PlayerInteractEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}
}
