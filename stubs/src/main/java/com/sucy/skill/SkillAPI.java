// SkillAPI stand-in.
package com.sucy.skill;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class SkillAPI implements Plugin {
    public static final Map<UUID, Integer> classLevels = new HashMap<>();

    public static PlayerData getPlayerData(Player player) { return () -> classLevels.get(player.getUniqueId()); }

    public interface PlayerData {
        int getLevel();

        /**
         * Returns itself here; SkillAPI returns a PlayerClass.
         */
        default PlayerData getMainClass() { return this; }
    }
}
