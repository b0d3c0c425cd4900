// Stand-in for the Bukkit server API: what a plug-in command runs.
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
