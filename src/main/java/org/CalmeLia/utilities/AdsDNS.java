/*
 * Replaces a chat message with Ads.noobmessage when the Ads.DNS_Regex pattern occurs anywhere in
 * it. It skips players with cen.bypass and does nothing unless Ads.enable is true.
 */
package org.CalmeLia.utilities;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.CalmeLia.main.main;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class AdsDNS implements Listener{



    @EventHandler
    public void AdsDNSBlock(AsyncPlayerChatEvent Event) {

        String inmessage = Event.getMessage();

        if(Event.getPlayer().hasPermission("cen.bypass")) {return;}
        if (main.getInstance().getConfig().getBoolean("Ads.enable")){
            Pattern pattern = Pattern.compile(main.getInstance().getConfig().getString("Ads.DNS_Regex"));
            Matcher matcher = pattern.matcher(inmessage);
            if (matcher.find()) {
                // The message is swapped, not cancelled, so the replacement still reaches chat
                // under the player's name.
                Event.setMessage(main.getInstance().getConfig().getString("Ads.noobmessage"));
            }
        }
    }
}
