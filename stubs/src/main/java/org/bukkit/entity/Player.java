// Stand-in for the Bukkit API: an online player; every effect on it prints one line.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class Player extends Entity implements CommandSender {
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Set<String> permissions = new HashSet<>();
	private InventoryView view;

	public Player(String name, Location location) {
		super(location);
		this.name = name;
	}

	private void print(String line) {
		System.out.println("[" + name + "] " + line);
	}

	public String getName() {
		return name;
	}

	public Player getPlayer() {
		return this;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public void sendMessage(String message) {
		print(message);
	}

	public void chat(String message) {
		if (message.startsWith("/")) {
			performCommand(message.substring(1));
		} else {
			print("says " + message);
		}
	}

	public boolean performCommand(String line) {
		return getServer().dispatchCommand(this, line);
	}

	public void addPermission(String node) {
		permissions.add(node);
	}

	public boolean hasPermission(String node) {
		// Only nodes added with addPermission count; Bukkit also grants permissions through
		// operator status and plugin.yml defaults.
		return permissions.contains(node);
	}

	public void setGameMode(GameMode mode) {
		print("game mode " + mode);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		print("sound " + sound + " " + volume + " " + pitch);
	}

	public void addPotionEffect(PotionEffect effect) {
		print("potion effect added " + effect);
	}

	public void removePotionEffect(PotionEffectType type) {
		print("potion effect removed " + type);
	}

	public void setVelocity(Vector velocity) {
		print("velocity " + velocity);
	}

	public void hidePlayer(Player player) {
		print("hides " + player.getName());
	}

	public void showPlayer(Player player) {
		print("shows " + player.getName());
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public void openInventory(Inventory inventory) {
		view = new InventoryView(this, inventory);
		print("opens inventory " + inventory.getName());
	}

	/** The inventory this player has open, or null. */
	public InventoryView getOpenInventory() {
		// The stub gives null when no window is open, unlike Bukkit, which then returns the
		// player's own inventory view.
		return view;
	}

	public void closeInventory() {
		if (view != null) {
			print("closes inventory " + view.getTopInventory().getName());
			view = null;
		}
	}
}
