/*
 * Drives the lobby plug-in end to end with console lines. Each test starts a new Server in enable
 * and loads the plug-in from the test classpath through plugin.yml. Every effect on the server
 * side is printed as a line, so the tests capture System.out into out and compare what run
 * returns. Items are checked with ItemStack equality, which compares material, amount and display
 * name. restore gives the real stream back after each test.
 */
package me.multi;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Loads the plug-in through plugin.yml into the stand-in server and drives it with console lines. */
public class LobbyTest {
	/**
	 * The real stream is kept so that restore can put it back; without this the later tests and
	 * the runner would print into this test's buffer.
	 */
	private final PrintStream console = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@Before
	public void enable() throws Exception {
		// The stream is swapped before load, so the plug-in's enable line already lands in out for
		// enablesAndDisables to read.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server();
		// The test class's loader finds plugin.yml and the plug-in's main class on the test
		// classpath.
		server.load(getClass().getClassLoader());
	}

	@After
	public void restore() {
		System.setOut(console);
	}

	/** Runs the console lines and returns what they printed, line by line. */
	private List<String> run(String... lines) throws Exception {
		// Only what this call prints is returned, not what earlier set-up lines printed.
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		String printed = out.toString("UTF-8");
		// split drops the trailing newline, so "a\nb\n" gives [a, b]; empty output gives an empty
		// list instead of the [""] that split would give.
		return printed.isEmpty() ? Collections.<String>emptyList() : asList(printed.split("\n"));
	}

	/**
	 * The item is built the same way the plug-in builds its items, so a wrong colour code in a
	 * display name makes the comparison fail.
	 */
	private static ItemStack item(Material type, String name) {
		ItemStack item = new ItemStack(type, 1);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		return item;
	}

	private Inventory inventory(String player) {
		return server.getPlayer(player).getInventory();
	}

	/**
	 * Empty slots show up as null, so the list also checks which slots are left free.
	 */
	private List<ItemStack> hotbar(String player, int slots) {
		List<ItemStack> items = new ArrayList<>();
		for (int i = 0; i < slots; i++) {
			items.add(inventory(player).getItem(i));
		}
		return items;
	}

	@Test
	public void enablesAndDisables() throws Exception {
		assertEquals("[Lobby] an | Develop by Nordwind\n", out.toString("UTF-8"));
		out.reset();
		// The line "stop" ends the console loop, which then calls onDisable.
		server.console(new BufferedReader(new StringReader("stop")));
		assertEquals("[Lobby] aus | Develop by Nordwind\n", out.toString("UTF-8"));
	}

	@Test
	public void gmAndGamemodeSetTheModeOrHint() throws Exception {
		run("Anna join", "Anna perm Gamemode.use");
		for (String command : asList("gm", "gamemode")) {
			assertEquals(asList("[Anna] §8[§6PvP§8] §6Du weist bestimmt die Kommandos",
					"[Anna] game mode SURVIVAL", "[Anna] §cDu bist nun im §6Überlebensmodus",
					"[Anna] game mode CREATIVE", "[Anna] §cDu bist nun im §6Kreativmodus",
					"[Anna] game mode ADVENTURE", "[Anna] §cDu bist nun im §6Abenteuermodus"),
					run("Anna /" + command, "Anna /" + command + " 0", "Anna /" + command + " 1", "Anna /" + command + " 2"));
			// Mode 3 is out of range and must print nothing at all.
			assertEquals(asList(), run("Anna /" + command + " 3"));
			// A line that starts with "/" is sent by the console, not by a player.
			assertEquals(asList("[console] §cNur Spieler können diesen Befehl nutzen"), run("/" + command + " 1"));
		}
	}

	@Test
	public void vTogglesInvisibility() throws Exception {
		run("Anna join", "Anna perm v.use");
		assertEquals(asList("[Anna] §6Du bist nun unsichtbar", "[Anna] potion effect added INVISIBILITY 2000000 2",
				"[Anna] §6Du bist nun sichtbar", "[Anna] potion effect removed INVISIBILITY",
				"[Anna] §6Mach §c/v an §6oder §c/v aus"), run("Anna /v an", "Anna /v aus", "Anna /v"));
	}

	@Test
	public void hubAndNichts() throws Exception {
		run("Anna join");
		// warp is not in plugin.yml, so the server only echoes the command the plug-in forwarded.
		assertEquals(asList("[Anna] runs /warp spawn"), run("Anna /hub"));
		assertEquals(asList("[Anna] §cDieser Gamemode ist bald vorhanden"), run("Anna /nichts"));
		assertEquals(asList("[console] §cNur Spieler können diesen Befehl nutzen", "[console] §cDieser Gamemode ist bald vorhanden"),
				run("/hub", "/nichts"));
	}

	@Test
	public void joinGreetsWarpsAndFillsTheHotbar() throws Exception {
		// The broadcast comes last because the server prints the join message only after the
		// event's handlers have returned.
		assertEquals(asList("[Anna] §bHerzlich Willkommen auf §6Kubusland, §bAnna", "[Anna]  ",
				"[Anna] runs /warp spawn", "[world] effect MOBSPAWNER_FLAMES 5", "[Anna] sound FIREWORK_TWINKLE 5.0 5.0",
				"[broadcast] §2>>> §8Anna"), run("Anna join"));
		// Slots 2 and 6 stay empty.
		assertEquals(asList(item(Material.COMPASS, "§6Navigation"), item(Material.STICK, "§6Spieler verstecken"), null,
				item(Material.FEATHER, "§6Premium-Fly"), item(Material.EYE_OF_ENDER, "§6Forcefield"),
				item(Material.MAGMA_CREAM, "§6Premium"), null), hotbar("Anna", 7));
	}

	@Test
	public void compassOpensTheNavigationMenu() throws Exception {
		run("Anna join");
		// A left click with the compass opens nothing.
		assertEquals(asList(), run("Anna left"));
		assertEquals(asList("[Anna] opens inventory §6Navigation"), run("Anna right"));
		Inventory menu = server.getPlayer("Anna").getOpenInventory().getTopInventory();
		Set<Material> entries = new HashSet<>();
		// 27 slots: the 14 even slots hold the " " iron fence filler, and the 13 odd slots (1, 3 …
		// 25) hold entries. A set size of 13 proves their materials are all different.
		for (int i = 0; i < 27; i++) {
			if (i % 2 == 0) {
				assertEquals(item(Material.IRON_FENCE, " "), menu.getItem(i));
			} else {
				entries.add(menu.getItem(i).getType());
			}
		}
		assertEquals(27, menu.getSize());
		assertEquals(13, entries.size());
	}

	@Test
	public void menuClicksWarpOrAnnounceAndAreCancelled() throws Exception {
		run("Anna join", "Anna right");
		// -999 is outside the window, so the clicked item is null; the click is still cancelled.
		assertEquals(asList("[Anna] click cancelled"), run("Anna click -999"));
		assertEquals(asList("[Anna] click cancelled"), run("Anna click 0"));
		// The menu is closed before the cancel is reported, because report prints only after the
		// handlers have run.
		assertEquals(asList("[Anna] runs /warp sg", "[Anna] closes inventory §6Navigation", "[Anna] click cancelled"),
				run("Anna click 11"));
		// The previous click closed the menu, so each placeholder click has to reopen it first.
		for (String placeholder : asList("3", "23")) {
			assertEquals(asList("[Anna] opens inventory §6Navigation", "[Anna] §cDieser Gamemode ist bald vorhanden",
					"[Anna] closes inventory §6Navigation", "[Anna] click cancelled"),
					run("Anna right", "Anna click " + placeholder));
		}
		// With the menu closed, the click lands in the player's own inventory, and there it goes
		// through.
		assertEquals(asList("[Anna] click goes through"), run("Anna click 0"));
	}

	@Test
	public void hotbarItemsNeedTheirPermissions() throws Exception {
		run("Anna join");
		inventory("Anna").setItem(2, item(Material.BOOK, "§6Admin-Menü"));
		// This holds slots 3 (feather), 5 (magma cream), 2 (book) and 4 (eye of ender) in turn.
		// Without permissions, neither these clicks nor /gm and /v print anything.
		String[] clicks = {"Anna hold 3", "Anna right", "Anna hold 5", "Anna right", "Anna hold 2", "Anna right",
				"Anna hold 4", "Anna right", "Anna /gm 1", "Anna /v an"};
		assertEquals(asList(), run(clicks));
		run("Anna perm Fly.use", "Anna perm premium.use", "Anna perm AdministrationPanel.use", "Anna perm ff.use");
		// At yaw 0 and pitch 0 the view direction is (-0.0, -0.0, 1.0), so the velocity is that
		// direction at length 1.9.
		assertEquals(asList("[Anna] velocity (-0.0, -0.0, 1.9)", "[Anna] runs /warp premium", "[Anna] runs /ap",
				"[Anna] runs /forcefield"), run(clicks));
	}

	@Test
	public void stickHidesAndBlazeRodShowsPlayers() throws Exception {
		run("Anna join", "Bob join", "Anna hold 1");
		// Every online player is hidden, Anna included, in join order.
		assertEquals(asList("[Anna] hides Anna", "[Anna] hides Bob", "[Anna] §6Du siehst nicht mehr die Spieler",
				"[Anna] sound LEVEL_UP 3.0 2.0"), run("Anna right"));
		// The stick is swapped for the blaze rod in the same slot.
		assertEquals(item(Material.BLAZE_ROD, "§6Spieler anzeigen"), inventory("Anna").getItem(1));
		assertEquals(asList("[Anna] shows Anna", "[Anna] shows Bob", "[Anna] §6Nun siehst du wieder die Spieler",
				"[Anna] sound LEVEL_UP 3.0 2.0"), run("Anna right"));
		assertEquals(item(Material.STICK, "§6Spieler verstecken"), inventory("Anna").getItem(1));
	}

	@Test
	public void lobbyItemsCannotBeDropped() throws Exception {
		run("Anna join");
		// With the blaze rod in slot 2, slots 0 to 5 hold one of each lobby item.
		inventory("Anna").setItem(2, item(Material.BLAZE_ROD, "§6Spieler anzeigen"));
		for (int slot = 0; slot < 6; slot++) {
			assertEquals(asList("[Anna] drop cancelled"), run("Anna hold " + slot, "Anna drop"));
		}
		// A compass with a different display name neither opens the menu nor has its drop
		// cancelled, so the items are told apart by name as well as by material.
		inventory("Anna").setItem(0, item(Material.COMPASS, "Kompass"));
		assertEquals(asList(), run("Anna hold 0", "Anna right"));
		assertEquals(asList("[Anna] drop goes through"), run("Anna drop"));
		// An uncancelled drop empties the held slot.
		assertEquals(null, inventory("Anna").getItem(0));
	}

	@Test
	public void leaveBroadcasts() throws Exception {
		run("Anna join");
		assertEquals(asList("[broadcast] §4<<<§8 Anna"), run("Anna quit"));
	}

	@Test
	public void worldEpicIsProtected() throws Exception {
		// Anna is in world epic and Bob in the default world.
		run("Anna join epic", "Bob join");
		assertEquals(asList("[Anna] place cancelled", "[Anna] break cancelled", "[Anna] damage cancelled",
				"[Anna] hunger cancelled"), run("Anna place", "Anna break", "Anna damage", "Anna hunger"));
		// lobby.use lifts the block rules only; damage and hunger are not checked again here.
		assertEquals(asList("[Anna] place goes through", "[Anna] break goes through"),
				run("Anna perm lobby.use", "Anna place", "Anna break"));
		// Outside epic nothing is cancelled.
		assertEquals(asList("[Bob] place goes through", "[Bob] break goes through", "[Bob] damage goes through",
				"[Bob] hunger goes through"), run("Bob place", "Bob break", "Bob damage", "Bob hunger"));
	}
}
