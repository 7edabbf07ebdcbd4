/*
 * Cancels every food-level change for any entity in a world named "epic", in any letter case, so
 * hunger there stays fixed.
 */
package me.multi.SCHUTZ;

import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class Hunger implements Listener {

	@EventHandler
	public void hunger(FoodLevelChangeEvent e) {
		
		Entity p = e.getEntity();
		
		if(p.getWorld().getName().equalsIgnoreCase("epic")) {
			e.setCancelled(true);
		}
		
	}
}
