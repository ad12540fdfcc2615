/*
 * Handles /hunter add or remove with a player name, maintaining the static hunter list that
 * EventListener checks when handing out compasses, tracking and excluding players from
 * speedrunners. Removing a hunter also resets their compass target to their bed spawn when one
 * exists and takes the compass away.
 */
package com.fentator.plugin;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Hunter implements CommandExecutor{

	public static ArrayList<Player> yeeter = new ArrayList<>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			System.out.println("This command can only be done in game, not in console nerd.");
		} else {
			if (args.length == 1 || args.length == 0) {
				Player player = (Player)sender;
				player.sendMessage(ChatColor.RED + "Error! Usage: /hunter (add/remove) (player)");
			} else {
				// args[1] is looked up among online players by name; null means no match, which
				// both branches report.
				Player target = Bukkit.getPlayer(args[1]);
				Player player = (Player)sender;
				if (args[0].equalsIgnoreCase("add")) {
					if (target != null) {
						// There is no duplicate check: adding twice stores the player twice, and a
						// later remove drops only one entry.
						yeeter.add(target);
						player.sendMessage(ChatColor.GREEN + "Hunter added!");
					} else {
						player.sendMessage(ChatColor.AQUA + "Bro he isn't online or doesn't exist.");
					}
				} else if (args[0].equalsIgnoreCase("remove")) {
					if (target != null && yeeter.contains(target)) {
						yeeter.remove(target);
						if (target.getBedSpawnLocation() != null) target.setCompassTarget(target.getBedSpawnLocation());
						target.getInventory().remove(new ItemStack(Material.COMPASS));
						player.sendMessage(ChatColor.GREEN + "Hunter removed!");
					} else {
						player.sendMessage(ChatColor.AQUA + "Bro he isn't online or doesn't exist or isn't a hunter.");
					}
				}
			}
		}
		return false;
	}
}
