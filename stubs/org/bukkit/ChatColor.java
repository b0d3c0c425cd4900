// Stand-in for the Bukkit server API: the chat colours the plug-in uses, as section-sign codes.
package org.bukkit;

public enum ChatColor {
    GOLD('6'), YELLOW('e'), RED('c'), RESET('r');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return text.replaceAll(altColorChar + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
    }
}
