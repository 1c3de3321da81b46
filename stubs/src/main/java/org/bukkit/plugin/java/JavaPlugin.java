// Bukkit stand-in: config.yml stays in memory.
package org.bukkit.plugin.java;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
    private FileConfiguration config;

    public abstract void onEnable();

    public void saveDefaultConfig() {
        config = new Yaml().loadAs(getClass().getResourceAsStream("/config.yml"), FileConfiguration.class);
    }

    /**
     * Null before saveDefaultConfig; Bukkit loads on first call.
     */
    public FileConfiguration getConfig() { return config; }
}
