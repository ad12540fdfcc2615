package com.fentator.plugin;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FreezeToggleCommand implements CommandExecutor {
	
	/**
	 * True means frozen, so everyone starts frozen; static, so one toggle affects all players.
	 */
	public static boolean potato = true; // <- Initializes variable named potato and assigns it's data type as boolean and sets it to default value of true.
	
	  /**
	   * Player and console paths toggle the same flag; only where the message goes differs.
	   */
	  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		  if(sender instanceof Player) { // Used when executed as a player
			  Player player = (Player) sender;
			  
			  if (potato) // Checks if potato is assigned as true
			  {
				  player.sendMessage(ChatColor.BLUE + "Everyone has been unfreezed.");
				  potato = false; // Toggles potato to false
			  }
			  
			  else if (!potato) // Checks if potato is false
			  {
				  player.sendMessage(ChatColor.BLUE + "Everyone Has been freezed.");
				  potato = true; // Toggles potato to true
				  
			  }
			  }
			else { // Used when executed from console.
				if (potato) // Checks if potato is assigned as true
				{
					System.out.println("Everyone has been unfreezed.");
					potato = false; // Toggles potato to false
				}
				else if (!potato) // Checks if potato is false
				{
					System.out.println("Everyone Has been freezed.");
					potato = true; // Toggles potato to true
				}
				
		  }
		  // Returning false makes Bukkit also send the usage text from plugin.yml after every
		  // toggle.
		  return false;
	  }
}
