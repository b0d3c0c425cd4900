// Stand-in for the Bukkit server API: a plug-in as other code sees it.
package org.bukkit.plugin;

public interface Plugin {
    PluginDescriptionFile getDescription();
}
