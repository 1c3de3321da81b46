/*
 * Runs the plugin on the stub server, firing damage events through the stub plugin manager and
 * ticking the stub scheduler by hand. One test checks how long regeneration runs and what state it
 * leaves; the other checks what RegenManager.heal adds with and without SkillAPI registered.
 */
package me.evvirix.rpgregen;

import com.sucy.skill.SkillAPI;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.scheduler.BukkitRunnable;
import org.junit.Assert;
import org.junit.Test;

public class RegenManagerTest extends Assert {
    /**
     * Each call makes a new player with its own world, so the rule set here applies only to that
     * player.
     */
    private Player damaged(String naturalRegeneration) throws Exception {
        Player player = new Player();
        player.world.gameRules.put("naturalRegeneration", naturalRegeneration);
        Bukkit.getPluginManager().callEvent(new EntityDamageEvent(player));
        return player;
    }

    /**
     * The timeout stops the test if the tick loop below never empties the task list.
     */
    @Test(timeout = 5000)
    public void healsOncePerPeriodAfterDelay() throws Exception {
        new RPGRegen().onEnable();
        // Set after onEnable, because onEnable replaces the whole config with the contents of
        // config.yml.
        RPGRegen.getInstance().getConfig().set("delay", 1);
        Player player = damaged("false");
        Player vanilla = damaged("true");
        player.health = 0.5;
        BukkitRunnable.tick();
        assertFalse(RegenManager.playerInRegen.contains(vanilla.getUniqueId()));
        // Waits just past the one-second delay set above.
        Thread.sleep(1100);
        int ticks = 0;
        while (!BukkitRunnable.tasks.isEmpty()) {
            BukkitRunnable.tick();
            ticks++;
        }
        // 20 heals, one a period
        assertEquals(400, ticks);
        assertEquals(20, player.health, 0);
        assertTrue(RegenManager.playerInRegen.isEmpty());
    }

    @Test
    public void healRules() {
        new RPGRegen().onEnable();
        Player player = new Player();
        player.foodLevel = 10;
        player.level = 25;
        SkillAPI.classLevels.put(player.getUniqueId(), 25);
        RegenManager.heal(player, 2, true, false, false);
        RegenManager.heal(player, 1, false, true, false);
        RegenManager.heal(player, 1, false, true, true);
        RegenManager.heal(player, 1, false, false, true);
        // Health starts at 0 in the stub, so the four calls above add 5 in all.
        assertEquals(5, player.health, 0);
        Bukkit.getPluginManager().plugins.put("SkillAPI", new SkillAPI());
        RegenManager.heal(player, 1, false, false, true);
        // Once SkillAPI is registered, the same call adds 2.
        assertEquals(7, player.health, 0);
    }
}
