// Bukkit stand-in.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;

public class Player {
    private final UUID uniqueId = UUID.randomUUID();
    public final World world = new World();
    public double health;
    public int foodLevel = 20;
    public int level;

    public UUID getUniqueId() { return uniqueId; }
    public World getWorld() { return world; }
    public Location getLocation() { return new Location(); }
    public AttributeInstance getAttribute(Attribute attribute) { return () -> 20; }
    public double getHealth() { return health; }
    public int getFoodLevel() { return foodLevel; }
    public int getLevel() { return level; }

    /**
     * Accepts any value and prints it; Bukkit rejects values outside zero to max health.
     */
    public void setHealth(double health) {
        this.health = health;
        System.out.println("health " + health);
    }

    public void spawnParticle(Particle particle, double x, double y, double z, int count, double offsetX, double offsetY, double offsetZ) {
        System.out.println(count + " " + particle);
    }
}
