// Stand-in for the Bukkit API: a click on a raw slot of an open window (the top inventory's slots, then the
// player's own); the item is null outside the window.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
	private final InventoryView view;
	private final int rawSlot;
	private final ItemStack current;

	public InventoryClickEvent(InventoryView view, int rawSlot, ItemStack current) {
		this.view = view;
		this.rawSlot = rawSlot;
		this.current = current;
	}

	public Player getWhoClicked() {
		return view.getPlayer();
	}

	public Inventory getInventory() {
		return view.getTopInventory();
	}

	public int getRawSlot() {
		return rawSlot;
	}

	public ItemStack getCurrentItem() {
		return current;
	}

	public InventoryView getView() {
		return view;
	}
}
