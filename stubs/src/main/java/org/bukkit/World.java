// Bukkit stand-in.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

public class World {
    public String name = "world";
    public final Map<String, String> gameRules = new HashMap<>();

    public String getName() { return name; }
    /**
     * Unset rules give null here; Bukkit gives their defaults.
     */
    public String getGameRuleValue(String rule) { return gameRules.get(rule); }
}
