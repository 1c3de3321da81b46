/*
 * Starts the plugin by storing itself as the shared instance, loading the default config and
 * registering itself as its own listener. After that, damage to a player starts
 * RegenManager.runRegenTask for that player, and damage to any other entity is ignored.
 */
package me.evvirix.rpgregen;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class RPGRegen extends JavaPlugin implements Listener {
    private static RPGRegen instance;

    public static RPGRegen getInstance() {
        return instance;
    }

    @Override
    public void onEnable() {
        // Assigned before anything else so that Common, which reads the config through
        // getInstance, finds this instance.
        instance = this;
        saveDefaultConfig();
        Bukkit.getPluginManager().registerEvents(this, this);
    }

    public Plugin getSkillAPI() {
        // Bukkit gives null when no plugin by that name is loaded.
        return Bukkit.getPluginManager().getPlugin("SkillAPI");
    }

    @EventHandler
    public void onDamage(EntityDamageEvent event) {
        if (event.getEntity() instanceof Player) {
            RegenManager.runRegenTask((Player) event.getEntity());
        }
    }
}
