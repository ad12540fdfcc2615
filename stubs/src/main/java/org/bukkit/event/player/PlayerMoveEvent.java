// Stand-in for the Bukkit API, not the real one: a player tries to move.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerMoveEvent {

	private final Player player;
	private boolean cancelled;

	public PlayerMoveEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
