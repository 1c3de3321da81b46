// Stand-in server start.
package org.bukkit;

import java.util.Map;

import com.sucy.skill.SkillAPI;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
    public static void main(String[] args) throws Exception {
        Bukkit.getPluginManager().plugins.put("SkillAPI", new SkillAPI());
        ((JavaPlugin) Class.forName((String) new Yaml().loadAs(StandInServer.class.getResourceAsStream("/plugin.yml"), Map.class).get("main")).newInstance()).onEnable();
        Player player = new Player();
        player.health = Double.parseDouble(args[0]);
        player.foodLevel = Integer.parseInt(args[1]);
        player.level = Integer.parseInt(args[2]);
        player.world.gameRules.put("naturalRegeneration", args[3]);
        SkillAPI.classLevels.put(player.getUniqueId(), player.level);
        Bukkit.getPluginManager().callEvent(new EntityDamageEvent(player));
        do {
            BukkitRunnable.tick();
            Thread.sleep(50);
        } while (!BukkitRunnable.tasks.isEmpty());
    }
}
