/*
 * Toggles the global freeze flag that EventListener reads on every move, and reports the new state
 * to the player who ran it or to standard output for the console.
 */
package com.fentator.plugin;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FreezeToggleCommand implements CommandExecutor{

	/**
	 * Starts true, so all movement is cancelled from plugin start until the command is first run.
	 */
	public static boolean potato = true;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player)sender;
			if (potato) {
				player.sendMessage(ChatColor.BLUE + "Everyone has been unfreezed.");
				potato = false;
			} else if (!potato) {
				player.sendMessage(ChatColor.BLUE + "Everyone Has been freezed.");
				potato = true;
			}
		} else {
			if (potato) {
				System.out.println("Everyone has been unfreezed.");
				potato = false;
			} else if (!potato) {
				System.out.println("Everyone Has been freezed.");
				potato = true;
			}
		}
		return false;
	}

}
