/*
 * Registers the plugin's seven chat listeners with Bukkit under the given plugin. Each one handles
 * AsyncPlayerChatEvent at default priority and may rewrite or cancel the same message, so how
 * their effects combine depends on the order in which Bukkit runs them, not on this class. Each
 * call to registerListeners creates new instances, so a second call would make every filter handle
 * each message twice.
 */
package org.CalmeLia.manager;

import org.CalmeLia.utilities.AdsDNS;
import org.CalmeLia.utilities.AdsIP;
import org.CalmeLia.utilities.AdsURL;
import org.CalmeLia.utilities.BlockList;
import org.CalmeLia.utilities.CapsLock;
import org.CalmeLia.utilities.ReplaceWorlds;
import org.CalmeLia.utilities.SpecialCharakters;
import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public class ListenerManager {
    public Plugin plugin;
    public PluginManager pluginManager;

    public ListenerManager(Plugin plugin) {
        this.plugin = plugin;
        this.pluginManager = Bukkit.getPluginManager();
    }

    public void registerListeners() {
        this.pluginManager.registerEvents(new BlockList(), this.plugin);
        this.pluginManager.registerEvents(new CapsLock(), this.plugin);
        this.pluginManager.registerEvents(new AdsURL(), this.plugin);
        this.pluginManager.registerEvents(new AdsIP(), this.plugin);
        this.pluginManager.registerEvents(new AdsDNS(), this.plugin);
        this.pluginManager.registerEvents(new SpecialCharakters(), this.plugin);
        this.pluginManager.registerEvents(new ReplaceWorlds(), this.plugin);

    }


}
