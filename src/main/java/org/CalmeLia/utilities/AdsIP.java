/*
 * Replaces a chat message with Ads.noobmessage when the Ads.IP_Regex pattern occurs in it. It only
 * acts while Ads.enable is true and for players without cen.bypass.
 */
package org.CalmeLia.utilities;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.CalmeLia.main.main;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class AdsIP implements Listener{



    @EventHandler
    public void AdsIPBlock(AsyncPlayerChatEvent Event){
        if(Event.getPlayer().hasPermission("cen.bypass")) {return;}
        String inmessage = Event.getMessage();


        if (main.getInstance().getConfig().getBoolean("Ads.enable")){
            Pattern pattern = Pattern.compile(main.getInstance().getConfig().getString("Ads.IP_Regex"));
            Matcher matcher = pattern.matcher(inmessage);
            // find() accepts a match anywhere, so one address inside a longer sentence replaces
            // the whole message.
            if (matcher.find()) {
                Event.setMessage(main.getInstance().getConfig().getString("Ads.noobmessage"));
            }
        }
    }
}
