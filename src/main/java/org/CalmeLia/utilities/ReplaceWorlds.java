/*
 * Rewrites chat by applying each before,after pair from the replacewords config list to the
 * message, skipping players with cen.bypass.
 */
package org.CalmeLia.utilities;

import org.CalmeLia.main.main;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ReplaceWorlds implements Listener {


        @EventHandler
        public void onReplaceWorld(AsyncPlayerChatEvent Event){
            if(Event.getPlayer().hasPermission("cen.bypass")) {return;}
            String inmessage = Event.getMessage();
            if (main.getInstance().getConfig().getStringList("replacewords") != null) {
                String[] wordsin = main.getInstance().getConfig().getStringList("replacewords").toArray(new String[0]);
                    // each entry has the form "before,after"
                    for (int i = 0; i < wordsin.length; i++) {
                        String[] words = wordsin[i].split(",");
                        String before = words[0];
                        String after = words[1];
                        // String.replace swaps every literal occurrence, also inside longer words:
                        // with "cat,dog" the text "cats" becomes "dogs". Pairs run in list order,
                        // so a later pair sees earlier replacements.
                        inmessage = inmessage.replace(before,after);
                }
                Event.setMessage(inmessage);
            } else {
                return;
            }
        }
    }
