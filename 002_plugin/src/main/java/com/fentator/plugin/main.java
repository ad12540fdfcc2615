/*
 * Plugin entry point: on enable it registers the move and interact listener and binds the heal,
 * ftoggle and hunter command names to their executors.
 */
package com.fentator.plugin;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin{

	public void onEnable() {
		System.out.println("Java plugin has been enabled.");
		Bukkit.getPluginManager().registerEvents(new EventListener(), this);
		getCommand("heal").setExecutor(new HealCommand());
		getCommand("ftoggle").setExecutor(new FreezeToggleCommand());
		getCommand("hunter").setExecutor(new Hunter());
	}
	
}
