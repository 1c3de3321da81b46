// Bukkit stand-in; the host calls tick() each tick.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
    public static final List<BukkitRunnable> tasks = new ArrayList<>();
    private long wait, period;

    /**
     * Ignores the plugin and allows rescheduling; Bukkit rejects an already scheduled task.
     */
    public void runTaskTimer(Plugin plugin, long delay, long period) {
        wait = delay;
        this.period = period;
        tasks.add(this);
    }

    public void cancel() { tasks.remove(this); }

    public static void tick() {
        for (BukkitRunnable task : new ArrayList<>(tasks)) {
            if (task.wait-- == 0) {
                task.wait = task.period - 1;
                task.run();
            }
        }
    }
}
