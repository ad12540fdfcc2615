/*
 * Runs the manhunt compass and the freeze from player events, sharing static state with Hunter and
 * FreezeToggleCommand. Each move puts a non-hunter into the speedrunner list and records their
 * location as the one target every hunter's compass points to, while hunters are dropped from that
 * list. Moves are cancelled while the freeze flag is set. A hunter interacting with a compass in
 * hand retargets it to that location, at most once per configured cooldown.
 */
package com.fentator.plugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;

public class EventListener implements Listener {
	 
	public static ArrayList<Player> speedrunners = new ArrayList<Player>();
	/**
	 * Last location of whichever non-hunter moved most recently; it stays null until one moves,
	 * and with several runners it follows the latest mover.
	 */
	public static Location runner;
	public static HashMap<UUID, Long> cooldowns = new HashMap<UUID, Long>();
	
	/**
	 * Read when the class loads, so main.plugin must already be set; main assigns it before
	 * registering this listener.
	 */
	public static FileConfiguration config = main.plugin.getConfig();
	
	
	 @EventHandler
	  public void onMove(PlayerMoveEvent e) {
		     Player player = e.getPlayer();
		     if (!Hunter.yeeter.contains(player)) {
		    	 
		    	 if (!speedrunners.contains(player)) {
		    		 speedrunners.add(player);
		    	 }
		    	 runner = player.getLocation();
		     
		     } else {
		    	 
		    	 speedrunners.remove(player);
		    	 
		     }
	    	 
		    if (FreezeToggleCommand.potato) // If potato is true it freezes the player, if false it doesn't
			  {
				e.setCancelled(true); // Cancels all attempts of movement
				player.sendMessage(ChatColor.RED + "You are not allowed to move.");
			  }
			else if (!FreezeToggleCommand.potato) // If potato is false allow player to move.
			  {
				e.setCancelled(false);
			  }
		      
		    if (Hunter.yeeter.contains(player) && config.getBoolean("hunter_compass")) {
		    	
		    	if (!player.getInventory().contains(Material.COMPASS)) {
		    		
		    		player.getInventory().addItem(new ItemStack(Material.COMPASS, 1));
		    		
		    	}
		    }
	  }
	 
	 @EventHandler
	 public void onPlayerAction (PlayerInteractEvent e) {
		 
		 Player player = e.getPlayer();
		 
		 if (player.getInventory().getItemInMainHand().getType() == Material.COMPASS && Hunter.yeeter.contains(player) && config.getBoolean("hunter_compass")) {
			 
			 int cooldownTime = config.getInt("compass_cooldown_time");
			 
			 if (cooldowns.containsKey(player.getUniqueId())) {
			 
				 // Stored and current milliseconds are both cut to whole seconds before comparing:
				 // a stamp of 10500 ms with a cooldown of 2 gives 10 + 2 - 11 = 1 second left at
				 // 11900 ms.
				 long secondsLeft = ((cooldowns.get(player.getUniqueId())/1000) + cooldownTime) - (System.currentTimeMillis() / 1000);
				 
				 if (secondsLeft > 0) {
					 
					 
					 player.sendMessage(ChatColor.RED+"You cant track for "+secondsLeft+" seconds!");
					 
				 } else {
					 
					 cooldowns.put(player.getUniqueId(), System.currentTimeMillis());
					 player.setCompassTarget(runner);
				 	 player.sendMessage(ChatColor.GREEN+ "You have tracked the speedrunner!");
				 
				 }
				 
			 } else {
				 
				 
				 cooldowns.put(player.getUniqueId(), System.currentTimeMillis());
				 player.setCompassTarget(runner);
			 	 player.sendMessage(ChatColor.GREEN+ "You have tracked the speedrunner!");
				 
				 
			 }
		 }
	 }
}
