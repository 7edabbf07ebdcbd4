// Stand-in for the Bukkit server: loads a plug-in jar through its
// plugin.yml and lets a text console join players, run commands and click items.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final Map<String, World> worlds = new HashMap<>();
	final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final ConsoleCommandSender consoleSender = new ConsoleCommandSender();
	private JavaPlugin plugin;

	public Server() {
		// The stub overwrites the static server every time, unlike Bukkit, which throws when the
		// server is set a second time.
		Bukkit.server = this;
	}

	/** Usage: java -jar bukkit-stubs.jar PLUGIN.jar, then one console line at a time on standard input. */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}));
		server.console(new BufferedReader(new InputStreamReader(System.in, "UTF-8")));
	}

	/** Reads plugin.yml from the loader, declares its commands, creates its main class and enables it. */
	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> yml;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			yml = new Yaml().load(in);
		}
		@SuppressWarnings("unchecked")
		Map<String, Object> declared = (Map<String, Object>) yml.get("commands");
		for (String name : declared.keySet()) {
			commands.put(name, new Command(name));
		}
		plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public void console(BufferedReader in) throws IOException {
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				if (!line.trim().isEmpty()) {
					run(line.trim());
				}
			} catch (RuntimeException e) {
				System.out.println("cannot do '" + line + "': " + e.getMessage());
			}
		}
		plugin.onDisable();
	}

	/** Carries out one console line: PLAYER ACTION [ARGS], or /COMMAND [ARGS] from the console. */
	public void run(String line) {
		if (line.startsWith("/")) {
			dispatchCommand(consoleSender, line.substring(1));
			return;
		}
		String[] words = line.split(" +", 3);
		String name = words[0], action = words.length > 1 ? words[1] : "", arg = words.length > 2 ? words[2] : "";
		if (action.equals("join")) {
			join(name, arg.isEmpty() ? "world" : arg);
			return;
		}
		Player p = getPlayer(name);
		if (p == null) {
			throw new IllegalArgumentException("no player " + name + " (PLAYER join [world] first)");
		}
		if (action.startsWith("/")) {
			p.performCommand(line.substring(line.indexOf('/') + 1));
			return;
		}
		switch (action) {
		case "quit":
			players.remove(name);
			broadcast(pluginManager.callEvent(new PlayerQuitEvent(p)).getQuitMessage());
			break;
		case "perm":
			p.addPermission(arg);
			break;
		case "hold":
			p.getInventory().setHeldItemSlot(Integer.parseInt(arg));
			break;
		case "right":
		case "left":
			pluginManager.callEvent(new PlayerInteractEvent(p, action.equals("right") ? Action.RIGHT_CLICK_AIR : Action.LEFT_CLICK_AIR));
			break;
		case "click":
			InventoryView view = p.getOpenInventory() != null ? p.getOpenInventory() : new InventoryView(p, p.getInventory());
			int slot = Integer.parseInt(arg), top = view.getTopInventory().getSize();
			ItemStack clicked = slot == -999 ? null : slot < top ? view.getTopInventory().getItem(slot) : p.getInventory().getItem(slot - top);
			report(p, action, new InventoryClickEvent(view, slot, clicked));
			break;
		case "drop":
			if (!report(p, action, new PlayerDropItemEvent(new Item(p.getItemInHand()))).isCancelled()) {
				p.getInventory().setItemInHand(null);
			}
			break;
		case "place":
			report(p, action, new BlockPlaceEvent(p));
			break;
		case "break":
			report(p, action, new BlockBreakEvent(p));
			break;
		case "damage":
			report(p, action, new EntityDamageEvent(p));
			break;
		case "hunger":
			report(p, action, new FoodLevelChangeEvent(p));
			break;
		case "inv":
			print(p, p.getInventory(), 9);
			if (p.getOpenInventory() != null) {
				print(p, p.getOpenInventory().getTopInventory(), p.getOpenInventory().getTopInventory().getSize());
			}
			break;
		default:
			throw new IllegalArgumentException("unknown action '" + action + "'");
		}
	}

	private void join(String name, String world) {
		if (players.containsKey(name)) {
			throw new IllegalArgumentException(name + " is online already");
		}
		Player p = new Player(name, new Location(worlds.computeIfAbsent(world, World::new), 0, 0));
		players.put(name, p);
		broadcast(pluginManager.callEvent(new PlayerJoinEvent(p)).getJoinMessage());
	}

	private static void broadcast(String message) {
		if (message != null) {
			System.out.println("[broadcast] " + message);
		}
	}

	/** Fires the event and tells whether it ended cancelled. */
	private <T extends Event> T report(Player p, String action, T event) {
		pluginManager.callEvent(event);
		System.out.println("[" + p.getName() + "] " + action + (event.isCancelled() ? " cancelled" : " goes through"));
		return event;
	}

	private static void print(Player p, Inventory inventory, int slots) {
		for (int i = 0; i < slots; i++) {
			ItemStack item = inventory.getItem(i);
			System.out.println("[" + p.getName() + "] " + inventory.getName() + " slot " + i + ": " + (item == null ? "empty" : item));
		}
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	/** Runs a command of plugin.yml through its executor; any other belongs to another plug-in. */
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		Command command = getCommand(words[0].toLowerCase());
		if (command != null) {
			return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		// A command that plugin.yml does not declare is only echoed, and the stub returns true;
		// Bukkit returns false for a command that nothing registered.
		System.out.println("[" + sender.getName() + "] runs /" + line);
		return true;
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Inventory createInventory(Object holder, int size, String title) {
		// The holder is ignored and any size is accepted, unlike Bukkit, which keeps the holder
		// and rejects a size that is not a multiple of 9.
		return new Inventory(size, title);
	}
}
