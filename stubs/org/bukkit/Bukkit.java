// Stand-in for the Bukkit server API: the server's static entry point, holding the players online.
package org.bukkit;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    public static PluginManager pluginManager = new PluginManager();
    public static final Map<String, Player> players = new LinkedHashMap<>();

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static void broadcastMessage(String message) {
        for (Player player : players.values()) {
            player.sendMessage(message);
        }
    }
}
