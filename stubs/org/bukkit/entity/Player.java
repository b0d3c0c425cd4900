// Stand-in for the Bukkit server API: a player online, holding exactly the permission nodes given;
// what reaches the player is printed as "[NAME] text".
package org.bukkit.entity;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private final Set<String> permissions;

    public Player(String name, Collection<String> permissions) {
        this.name = name;
        this.permissions = new HashSet<>(permissions);
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    @Override
    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }

    @Override
    public String getName() {
        return name;
    }

    public Location getLocation() {
        return new Location();
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println("[" + name + "] sound " + sound);
    }
}
