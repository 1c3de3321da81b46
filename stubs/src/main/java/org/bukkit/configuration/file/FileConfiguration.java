// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.util.HashMap;
import java.util.List;

public class FileConfiguration extends HashMap<String, Object> {
    /**
     * Missing paths throw here; Bukkit returns defaults instead.
     */
    public int getInt(String path) { return ((Number) get(path)).intValue(); }
    public double getDouble(String path) { return ((Number) get(path)).doubleValue(); }
    public boolean getBoolean(String path) { return (Boolean) get(path); }
    public List<String> getStringList(String path) { return (List<String>) get(path); }
    public void set(String path, Object value) { put(path, value); }
}
