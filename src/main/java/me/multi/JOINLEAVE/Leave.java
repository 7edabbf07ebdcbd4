/*
 * Replaces the default quit broadcast with a coloured arrow line followed by the leaving player's
 * name.
 */
package me.multi.JOINLEAVE;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class Leave implements Listener {
	@EventHandler
	public void leave(PlayerQuitEvent e) {
	  Player p = e.getPlayer();
	  e.setQuitMessage("§4<<<§8 " + p.getName());
	}
}
