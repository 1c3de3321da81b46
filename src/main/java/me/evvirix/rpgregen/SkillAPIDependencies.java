/*
 * Returns the level of the player's main SkillAPI class.
 */
package me.evvirix.rpgregen;

import com.sucy.skill.SkillAPI;
import org.bukkit.entity.Player;

public class SkillAPIDependencies {
    public static int getSkillLevel(Player player) {
        return SkillAPI.getPlayerData(player).getMainClass().getLevel();
    }
}
