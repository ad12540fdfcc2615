/*
 * Handles the /hunter command, which only players may run: add appends an online player to the
 * static hunter list that EventListener reads, and remove drops a listed one, points their compass
 * back at their bed spawn when they have one and takes away their compasses. Fewer than two
 * arguments only prints usage, and an unknown first word does nothing.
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

public class Hunter implements CommandExecutor {
	
	public static ArrayList<Player> yeeter = new ArrayList<Player>();

	  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		  if (!(sender instanceof Player)) {
			  
			  System.out.println("This command can only be done in game, not in console.");
			  
		  } else {
			  
			  if (args.length == 1 || args.length == 0) {
				  
				  Player player = (Player) sender;
				  player.sendMessage(ChatColor.RED+"Error! Usage: /hunter (add/remove) (player)");
				  
			  } else {
				  
				  // Looked up before the subcommand is known, so a name that isn't online gives
				  // null and both branches report it.
				  Player player2 = Bukkit.getPlayer(args[1]);
				  Player player = (Player) sender;
				  
				  if (args[0].equalsIgnoreCase("add")) {
					  
					  if (player2 != null) {
						  
						  yeeter.add(player2);
						  player.sendMessage(ChatColor.GREEN+"Hunter added!");
						  
					  } else {
						  
						  player.sendMessage(ChatColor.AQUA+"He isn't online or doesn't exist.");
						  
					  }
					  
					  
				  } else if (args[0].equalsIgnoreCase("remove")) {
					  
					  // Requires the player to be listed, so removing a non-hunter changes nothing
					  // but the message.
					  if (player2 != null && yeeter.contains(player2)) {
						  
						  yeeter.remove(player2);
						  if (player2.getBedSpawnLocation() != null) player2.setCompassTarget(player2.getBedSpawnLocation());
						  player2.getInventory().remove(new ItemStack(Material.COMPASS));
						  player.sendMessage(ChatColor.GREEN+"Hunter removed!");
						  
					  } else {
						  
						  player.sendMessage(ChatColor.AQUA+"He isn't online or doesn't exist or isn't a hunter.");
						  
					  }
				  }
			  } 
		  } 
		  
		return false;
	  }
}
