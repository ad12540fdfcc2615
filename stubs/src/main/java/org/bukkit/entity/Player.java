// Stand-in for the Bukkit API, not the real one: an online player.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {

	private final String name;
	private final UUID uniqueId = UUID.randomUUID();
	private final PlayerInventory inventory = new PlayerInventory();
	private Location location = new Location(0, 64, 0);
	private Location compassTarget;
	private Location bedSpawnLocation;
	private double health = 20;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return uniqueId;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/**
	 * Prints "[name] text" to standard output with colour codes stripped, where Bukkit sends the
	 * message to the player's client.
	 */
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message.replaceAll("\u00a7.", ""));
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Location location) {
		this.location = location;
	}

	public Location getCompassTarget() {
		return compassTarget;
	}

	public void setCompassTarget(Location compassTarget) {
		this.compassTarget = java.util.Objects.requireNonNull(compassTarget);
	}

	public Location getBedSpawnLocation() {
		return bedSpawnLocation;
	}

	public void setBedSpawnLocation(Location bedSpawnLocation) {
		this.bedSpawnLocation = bedSpawnLocation;
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		this.health = health;
	}
}
