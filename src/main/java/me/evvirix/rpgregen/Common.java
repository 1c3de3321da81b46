/*
 * Holds a shared cache from player UUID to Long whose expiry, the config's "delay" in seconds, is
 * read once at class load, so onEnable must have run before this class is first used.
 */
package me.evvirix.rpgregen;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class Common {
    public static Cache<UUID, Long> cache = CacheBuilder.newBuilder()
            .expireAfterWrite(RPGRegen.getInstance().getConfig().getInt("delay"), TimeUnit.SECONDS).build();
}
