/*
 * Sets up the plugin on enable: stores the instance, writes config defaults, then registers the
 * event listener and command executors.
 */
package com.fentator.plugin;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

    public static main plugin;

    public void onEnable() {

        System.out.println("Java plugin has been enabled.");
        plugin = this;
        
        getConfig().addDefault("compass_cooldown_time", 2);
        getConfig().addDefault("hunter_compass",true);
        // Copies the two defaults into the saved config, so a missing key gets 2 seconds and true.
        getConfig().options().copyDefaults(true);
        saveConfig();

        Bukkit.getPluginManager().registerEvents(new EventListener(), this);
        getCommand("heal").setExecutor(new HealCommand());
        getCommand("ftoggle").setExecutor(new FreezeToggleCommand()); // sets ftoggle command to FreezeToggleCommand classs
        getCommand("hunter").setExecutor(new Hunter());

    }
}
