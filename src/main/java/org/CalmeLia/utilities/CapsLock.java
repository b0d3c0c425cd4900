/*
 * Rewrites chat into sentence-style case when Censor.EnableAntiCaps is true: the first character
 * is upper-cased and every later one lower-cased, for players without cen.bypass.
 */
package org.CalmeLia.utilities;

import org.CalmeLia.main.main;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class CapsLock implements Listener{

	
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent e) {
		if(e.getPlayer().hasPermission("cen.bypass")) {return;}
		if(main.getInstance().getConfig().getBoolean("Censor.EnableAntiCaps")) {
      // For example "HELLO World" becomes "Hello world"; an empty message stays empty because the
      // loop never runs.
      String text = e.getMessage();
      StringBuilder builder = new StringBuilder();
      int count = 0;

          // only the first character stays upper case, the rest is lowered
          for(char c : text.toCharArray()) {
              if(count == 0) {
                  builder.append(("" + c).toUpperCase());
              } else {
                  builder.append(("" + c).toLowerCase());
              }
              count++;
          }
          e.setMessage(builder.toString());
  } else {
      return;
      }
}

}
