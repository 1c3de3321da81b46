/*
 * Runs a repeating healing task per player on the Bukkit scheduler. runRegenTask stamps the
 * player's UUID into Common.cache and starts a task only when that UUID is not already in the
 * shared playerInRegen list. Each run rereads the config and heals only while the cache holds no
 * entry for the player. A task cancels itself and removes the UUID from the list when its world
 * rules stop it or when heal reports that the player is at full health. heal adds a level-based
 * bonus, scales the result by food, and clamps health to the maximum.
 */
package me.evvirix.rpgregen;

import com.google.common.cache.Cache;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Particle;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class RegenManager {
    /**
     * UUIDs of players with a running task; runRegenTask adds them and the task removes them at
     * each of its stop points, so a later call can start a fresh task.
     */
    public static List<UUID> playerInRegen = new ArrayList<>();
    public int test;

    public static void regenTask(Cache<UUID, Long> cache, final Player player) {
        // The period is read once when the task is created, so changing it affects only tasks
        // started afterwards; the other settings are reread on every run.
        int period = RPGRegen.getInstance().getConfig().getInt("period");
        new BukkitRunnable() {
            public void run() {

                float regenAmount = (float) RPGRegen.getInstance().getConfig().getDouble("regen amount");

                boolean useFoodLevel = RPGRegen.getInstance().getConfig().getBoolean("use-food-level");
                boolean useExperienceLevel = RPGRegen.getInstance().getConfig().getBoolean("use-experience-level");
                boolean useSkillAPILevel = RPGRegen.getInstance().getConfig().getBoolean("use-SkillAPI-experience-level");

                boolean replaceMinecraftSystem = RPGRegen.getInstance().getConfig().getBoolean("replace-minecraft-system");
                boolean perWorldSystem = RPGRegen.getInstance().getConfig().getBoolean("per-world-system");

                // Unless the plugin replaces vanilla regeneration, the task runs only while the
                // world's naturalRegeneration gamerule is the string "false".
                if (!replaceMinecraftSystem) {
                    if (!player.getWorld().getGameRuleValue("naturalRegeneration").equals("false")) {
                        cancel();
                        playerInRegen.remove(player.getUniqueId());
                        return;
                    }
                }
                if (perWorldSystem) {
                    if (!RPGRegen.getInstance().getConfig().getStringList("worlds").contains(player.getWorld().getName())) {
                        cancel();
                        playerInRegen.remove(player.getUniqueId());
                        return;
                    }
                }
                // A cache entry skips healing for this run without cancelling the task.
                if (cache.getIfPresent(player.getUniqueId()) == null) {
                    if (!heal(player, regenAmount, useFoodLevel, useExperienceLevel, useSkillAPILevel)) {
                        cancel();
                        playerInRegen.remove(player.getUniqueId());
                    }
                }
            }
        }.runTaskTimer(RPGRegen.getInstance(), 0, period);
    }

    /**
     * @param player player health to heal
     * @param regenAmount regen amount based on RPGRegen config
     * @param useFoodLevel if the system should use foodlevel as a multiplier
     * @param useExperienceLevel if the system should use the player exp level as regen amount
     * @param useSkillAPILevel if the system should use the player SkillAPI level as regen amount
     * @return true if we should continue to regen health, false otherwise
     */
    public static boolean heal(Player player, float regenAmount, boolean useFoodLevel, boolean useExperienceLevel, boolean useSkillAPILevel) {

        float playerMaxHealth = (float) player.getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue();
        float playerCurrentHealth = (float) player.getHealth();
        float playerFoodLevel = player.getFoodLevel();

        float finalRegenAmount = regenAmount;

        int perExperience;
        float regenBonus;

        // With both level systems enabled, only the message is printed and no bonus is added.
        if (useSkillAPILevel && useExperienceLevel) {
            System.out.println("[RPGRegen] Error in config file. Please use only one experience level system.");
        } else {
            int playerExp;
            perExperience = RPGRegen.getInstance().getConfig().getInt("per-level");
            regenBonus = (float) RPGRegen.getInstance().getConfig().getDouble("regen-bonus");
            if (useExperienceLevel) {
                playerExp = player.getLevel();
                // Integer division gives whole steps; for example, level 25 with per-level 10 and
                // regen-bonus 0.5 adds 2 * 0.5 = 1.0.
                finalRegenAmount += ((playerExp / perExperience) * regenBonus);
            }
            if (useSkillAPILevel && RPGRegen.getInstance().getSkillAPI() != null) {
                playerExp = SkillAPIDependencies.getSkillLevel(player);
                finalRegenAmount += ((playerExp / perExperience) * regenBonus);
            }
        }

        if (useFoodLevel) {
            // Food 20 keeps the full amount; food 10 turns 3.0 into 1.5, and food 0 gives no
            // healing.
            finalRegenAmount *= (playerFoodLevel / 20);
        }
        // For example, max 20, current 19 and amount 1.5 give 20.5, so health is set to exactly 20
        // and false ends the task.
        if ((finalRegenAmount + playerCurrentHealth) >= playerMaxHealth) {
            player.setHealth(playerMaxHealth);
            return false;
        }
        player.setHealth(playerCurrentHealth + finalRegenAmount);
        if (RPGRegen.getInstance().getConfig().getBoolean("particles")) {
            // The particles appear one block above the player's position, with count and spread
            // taken from the config.
            player.spawnParticle(Particle.VILLAGER_HAPPY, player.getLocation().getX(), player.getLocation().getY() + 1, player.getLocation().getZ(),
                    RPGRegen.getInstance().getConfig().getInt("amount"),
                    RPGRegen.getInstance().getConfig().getDouble("x-offset"),
                    RPGRegen.getInstance().getConfig().getDouble("y-offset"),
                    RPGRegen.getInstance().getConfig().getDouble("z-offset"));
        }
        return true;
    }

    public static void runRegenTask(Player player) {
        UUID uuid = player.getUniqueId();
        if (playerInRegen.contains(uuid)) {
            // A task already exists, so only the timestamp is refreshed, which pauses its healing
            // while the entry remains.
            Common.cache.put(uuid, System.currentTimeMillis());
        } else {
            // The timestamp is stored before the task starts, so its first runs skip healing.
            Common.cache.put(uuid, System.currentTimeMillis());
            playerInRegen.add(uuid);
            regenTask(Common.cache, player);
        }
    }
}
