// Stand-in for the Bukkit server API: the sound that config.yml names.
package org.bukkit;

public enum Sound {
    ENTITY_VILLAGER_NO
}
