/*
 * Applies the same guard to breaking: in a world named "epic", breaks by players without lobby.use
 * are cancelled and all others go ahead.
 */
package me.multi.SCHUTZ;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class Zerstoeren implements Listener {

	@EventHandler
	public void zerstoeren(BlockBreakEvent e) {
		
		Player p = e.getPlayer();			
	
		if(p.getWorld().getName().equalsIgnoreCase("epic")) {
			if(!p.hasPermission("lobby.use")) {
				e.setCancelled(true);
			}
		}	
	}

}
