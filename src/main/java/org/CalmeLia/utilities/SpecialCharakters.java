/*
 * Removes from each chat line every match of the regex at Censor.SpecialCharakters_Regex while
 * Censor.EnableSpecialCharakters is true; for example, "hi ☺ there!" becomes "Hi  there!", with
 * both spaces kept.
 */
package org.CalmeLia.utilities;

import org.CalmeLia.main.main;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class SpecialCharakters implements Listener {

    @EventHandler
    public void onSpecialCharakters(AsyncPlayerChatEvent Event) {
        // Holders of cen.bypass leave before the config is read, so their line keeps every
        // character.
        if(Event.getPlayer().hasPermission("cen.bypass")) {return;}
        // The flag and the pattern are read again for each line, so a reload takes effect from the
        // next message.
        if (main.getInstance().getConfig().getBoolean("Censor.EnableSpecialCharakters")) {
            // Every character that the configured pattern matches is removed.
            Event.setMessage(Event.getMessage().replaceAll(main.getInstance().getConfig().getString("Censor.SpecialCharakters_Regex"), ""));
        }
    }
}
