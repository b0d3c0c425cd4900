/*
 * Replaces a chat message with Ads.noobmessage when the Ads.URL_Regex pattern occurs in it. It
 * only acts while Ads.enable is true and for players without cen.bypass.
 */
package org.CalmeLia.utilities;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.CalmeLia.main.main;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class AdsURL implements Listener{



    @EventHandler
    public void AdsURLBlock(AsyncPlayerChatEvent Event){
        if(Event.getPlayer().hasPermission("cen.bypass")) {return;}
        String inmessage = Event.getMessage();
        if (main.getInstance().getConfig().getBoolean("Ads.enable")){
            // The pattern is compiled again from the current config for each message, so a reload
            // takes effect on the next line of chat.
            Pattern pattern = Pattern.compile(main.getInstance().getConfig().getString("Ads.URL_Regex"));
            Matcher matcher = pattern.matcher(inmessage);
            if (matcher.find()) {
                Event.setMessage(main.getInstance().getConfig().getString("Ads.noobmessage"));
            }
        } else {
            return;
        }

    }
}
