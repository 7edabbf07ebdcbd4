/*
 * Cancels all damage to any entity in a world named "epic", matched case-insensitively, including
 * damage that does not come from players.
 */
package me.multi.SCHUTZ;

import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class PvP implements Listener{
	
	@EventHandler
	public void pvp(EntityDamageEvent e) {
		
		Entity p = e.getEntity();
		
		if(p.getWorld().getName().equalsIgnoreCase("epic")) {
			e.setCancelled(true);		
		}	
	}
	
}
