/*
 * Lets a player heal themselves: a player sender gets health set to 20 and a green confirmation,
 * while a console sender only gets a refusal printed to standard output.
 */
package com.fentator.plugin;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealCommand implements CommandExecutor {

	  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		  if (!(sender instanceof Player)) {
			  
			  System.out.println("This command can only be done in game, not in console.");
			  
		  } else {
			  
			  Player player = (Player) sender;
			  // 20 is the default maximum health of a player, which is ten hearts.
			  player.setHealth(20);
			  player.sendMessage(ChatColor.GREEN+"You have been healed!");
			  
		  }
		  
		return false;
	  }
}
