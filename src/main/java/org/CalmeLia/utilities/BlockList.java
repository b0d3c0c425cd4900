/*
 * Cancels a chat message when any word exactly equals an entry of Censor.blacklist. The sender
 * then gets the Censor.replace text and, if Censor.EnableSounds is set, a configured sound.
 * Players with cen.bypass are skipped.
 */
package org.CalmeLia.utilities;

import org.CalmeLia.main.main;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class BlockList implements Listener {
    @EventHandler
    public void onPlayerChat(AsyncPlayerChatEvent event) {
        if(event.getPlayer().hasPermission("cen.bypass")) {return;}
        Player p = event.getPlayer();
        // Words are split on single spaces and compared case-sensitively with punctuation kept, so
        // with blacklist [bad] the message "so BAD!" passes.
        String[] words = event.getMessage().split(" ");
        // The loop keeps going after a hit, so each blacklisted word sends its own notice and
        // sound.
        for(String word : words) {
            if(main.getInstance().getConfig().getStringList("Censor.blacklist").contains(word)) {
                event.setMessage(word);
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getInstance().getConfig().getString("Censor.replace")));
                event.setCancelled(true);
                this.SoundNoSucces(p);
            }
        }
    }

    public void SoundNoSucces(Player p){
        if(main.getInstance().getConfig().getBoolean("Censor.EnableSounds")) {
            // Sound.valueOf needs the exact enum constant name; an unknown name throws
            // IllegalArgumentException.
            p.playSound(p.getLocation(), Sound.valueOf(main.getInstance().getConfig().getString("Censor.NoSuccesSound")), 1.0F, 1.0F);
        }
    }
}
