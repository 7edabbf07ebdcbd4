/*
 * Sets up the lobby hotbar for each joining player and reacts to those items. onPlayer greets the
 * player, sends them to the spawn warp, clears their inventory and places five named items.
 * onClick turns a right-click with the compass into a 27-slot navigation menu whose clicks the
 * click listener handles. onHotbarItem runs the feather, magma cream, book, ender eye and
 * stick/blaze-rod actions, and onDrop stops the lobby items from being dropped. Every handler
 * recognises items by rebuilding them and comparing with ItemStack.equals, so material, amount 1
 * and display name must match in all methods.
 */
package me.multi.JOINLEAVE;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;

public class Join implements Listener {
	/**
	 * Holds the menu most recently built by onClick; it is replaced on every compass right-click,
	 * so each opening gets a fresh inventory.
	 */
	private Inventory inv = null;
	@EventHandler
  	 public void onPlayer(PlayerJoinEvent e){
	  Player p = e.getPlayer();
	  p.sendMessage("§bHerzlich Willkommen auf §6Kubusland, §b" + p.getName());
	  p.sendMessage(" ");
	  // Replaces the server's default join broadcast with an arrow and the player's name.
	  e.setJoinMessage("§2>>> §8" + p.getName());
	  // Chat text starting with a slash is handled as a command typed by the player, so the warp
	  // is subject to the player's own permissions.
	  e.getPlayer().chat("/warp spawn");
	  Bukkit.getWorld(p.getWorld().getName()).playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 5);
	  p.playSound(p.getLocation(), Sound.FIREWORK_TWINKLE, 5, 5);
	  
	  PlayerInventory inventory = e.getPlayer().getInventory();
	  
	  if(p.getWorld().getName().equalsIgnoreCase("epic")) {
	  	
	  }
	  
	  // Clearing first removes anything left from an earlier session, so only the five items below
	  // remain, each in a fixed hotbar slot.
	  p.getInventory().clear();
	  // Hotbar items are recognised later with ItemStack.equals, which compares material, amount,
	  // damage and meta, so these names and the amount 1 must stay identical to the copies rebuilt
	  // in onClick, onHotbarItem and onDrop.
	  ItemStack Navi = new ItemStack(Material.COMPASS, 1);
	  ItemMeta NaviMeta = Navi.getItemMeta();
	  NaviMeta.setDisplayName("§6Navigation");
	  Navi.setItemMeta(NaviMeta);
	  ItemStack Fly = new ItemStack(Material.FEATHER, 1);
	  ItemMeta FlyMeta = Fly.getItemMeta();
	  FlyMeta.setDisplayName("§6Premium-Fly");
	  Fly.setItemMeta(FlyMeta);
	  ItemStack PlayerInvis = new ItemStack(Material.STICK, 1);
	  ItemMeta PlayerInvisMeta = PlayerInvis.getItemMeta();
	  PlayerInvisMeta.setDisplayName("§6Spieler verstecken");
	  PlayerInvis.setItemMeta(PlayerInvisMeta);
	  ItemStack Premium = new ItemStack(Material.MAGMA_CREAM, 1);
	  ItemMeta PremiumMeta = Premium.getItemMeta();
	  PremiumMeta.setDisplayName("§6Premium");
	  Premium.setItemMeta(PremiumMeta);
	  ItemStack Forcefield = new ItemStack(Material.EYE_OF_ENDER, 1);
	  ItemMeta ForcefieldMeta = Forcefield.getItemMeta();
	  ForcefieldMeta.setDisplayName("§6Forcefield");
	  Forcefield.setItemMeta(ForcefieldMeta);
	  // onHotbarItem later swaps slot 1 between the stick and a blaze rod, so that slot's item
	  // changes at runtime.
	  inventory.setItem(0, Navi);
	  inventory.setItem(3, Fly);
	  inventory.setItem(1, PlayerInvis);
	  inventory.setItem(5, Premium);
	  inventory.setItem(4, Forcefield);
    
	}
	/**
	 * Both this method and onHotbarItem receive every PlayerInteractEvent and each tests the held
	 * item on its own; the compass is checked only here.
	 */
	@EventHandler
	public void onClick(PlayerInteractEvent e){
		Player p = e.getPlayer();
		// The non-short-circuit | still acts as a boolean OR; left-clicks and physical actions
		// fall through untouched.
		if ((e.getAction() == Action.RIGHT_CLICK_AIR)|(e.getAction()== Action.RIGHT_CLICK_BLOCK)){
			ItemStack Navi = new ItemStack(Material.COMPASS, 1);
			ItemMeta NaviMeta = Navi.getItemMeta();
			NaviMeta.setDisplayName("§6Navigation");
			Navi.setItemMeta(NaviMeta);
			// equals also compares amount, so a stack of two matching compasses would not open the
			// menu.
			if(p.getItemInHand().equals(Navi)) {
				// The title is the string the click listener matches on; 27 slots make three rows
				// of nine.
				inv = p.getPlayer().getServer().createInventory(null, 27, "§6Navigation");
				ItemStack Survivalgames = new ItemStack(Material.IRON_SWORD, 1);
				ItemMeta SurvivalgamesMeta = Survivalgames.getItemMeta();
				SurvivalgamesMeta.setDisplayName("§bSurvivalgames");
				Survivalgames.setItemMeta(SurvivalgamesMeta);
				ItemStack Enderwar = new ItemStack(Material.EYE_OF_ENDER, 1);
				ItemMeta EnderwarMeta = Enderwar.getItemMeta();
				EnderwarMeta.setDisplayName("§bEnderwar");
				Enderwar.setItemMeta(EnderwarMeta);
				ItemStack OITC = new ItemStack(Material.BOW, 1);
				ItemMeta OITCMeta = OITC.getItemMeta();
				OITCMeta.setDisplayName("§bOITC");
				OITC.setItemMeta(OITCMeta);
				ItemStack Citybuild = new ItemStack(Material.NETHER_STAR, 1);
				ItemMeta CitybuildMeta = Citybuild.getItemMeta();
				CitybuildMeta.setDisplayName("§bCitybuild");
				Citybuild.setItemMeta(CitybuildMeta);
				ItemStack SyndicateGames = new ItemStack(Material.CHEST, 1);
				ItemMeta SyndicateGamesMeta = SyndicateGames.getItemMeta();
				SyndicateGamesMeta.setDisplayName("§bSyndicateGames");
				SyndicateGames.setItemMeta(SyndicateGamesMeta);
				ItemStack OneVsOne = new ItemStack(Material.GLOWSTONE_DUST, 1);
				ItemMeta OneVsOneMeta = OneVsOne.getItemMeta();
				OneVsOneMeta.setDisplayName("§b1vs1");
				OneVsOne.setItemMeta(OneVsOneMeta);
				ItemStack KitPvP = new ItemStack(Material.GOLD_SWORD, 1);
				ItemMeta KitPvPMeta = KitPvP.getItemMeta();
				KitPvPMeta.setDisplayName("§bKitPvP");
				KitPvP.setItemMeta(KitPvPMeta);
				ItemStack Infected = new ItemStack(Material.SKULL_ITEM, 1);
				ItemMeta InfectedMeta = Infected.getItemMeta();
				InfectedMeta.setDisplayName("§bInfected");
				Infected.setItemMeta(InfectedMeta);
				ItemStack Spawn = new ItemStack(Material.MAGMA_CREAM, 1);
				ItemMeta SpawnMeta = Spawn.getItemMeta();
				SpawnMeta.setDisplayName("§bSpawn");
				Spawn.setItemMeta(SpawnMeta);
				ItemStack Filler = new ItemStack(Material.IRON_FENCE, 1);
				ItemMeta FillerMeta = Filler.getItemMeta();
				FillerMeta.setDisplayName(" ");
				Filler.setItemMeta(FillerMeta);
				ItemStack TIMV = new ItemStack(Material.NAME_TAG, 1);
				ItemMeta TIMVMeta = TIMV.getItemMeta();
				TIMVMeta.setDisplayName("§bTIMV");
				TIMV.setItemMeta(TIMVMeta);
				ItemStack PartyGames = new ItemStack(Material.SLIME_BALL, 1);
				ItemMeta PartyGamesMeta = PartyGames.getItemMeta();
				PartyGamesMeta.setDisplayName("§bParty-Games");
				PartyGames.setItemMeta(PartyGamesMeta);
				ItemStack TNTGames = new ItemStack(Material.TNT, 1);
				ItemMeta TNTGamesMeta = TNTGames.getItemMeta();
				TNTGamesMeta.setDisplayName("§bTNT-Games");
				TNTGames.setItemMeta(TNTGamesMeta);
				ItemStack Skywars = new ItemStack(Material.FISHING_ROD, 1);
				ItemMeta SkywarsMeta = Skywars.getItemMeta();
				SkywarsMeta.setDisplayName("§bSkywars");
				Skywars.setItemMeta(SkywarsMeta);
				// Fillers take every even slot from 0 to 26 and the thirteen entries take the odd
				// slots from 1 to 25; for example, the second row runs TNT-Games at 9,
				// Survivalgames at 11, Spawn at 13, KitPvP at 15 and Skywars at 17.
				inv.setItem(0, Filler); inv.setItem(1, TIMV); inv.setItem(2, Filler); 
				inv.setItem(3, Enderwar); inv.setItem(4, Filler); inv.setItem(5, OneVsOne); inv.setItem(6, Filler);inv.setItem(7, PartyGames); inv.setItem(8, Filler); 
				inv.setItem(9, TNTGames); inv.setItem(10, Filler); inv.setItem(11, Survivalgames); inv.setItem(12, Filler); inv.setItem(13, Spawn); inv.setItem(14, Filler); 
				inv.setItem(15, KitPvP); inv.setItem(16, Filler);inv.setItem(17, Skywars); inv.setItem(18, Filler); inv.setItem(19, Citybuild); inv.setItem(20, Filler); 
				inv.setItem(21, Infected); inv.setItem(22, Filler); inv.setItem(23, SyndicateGames);
				inv.setItem(24, Filler); inv.setItem(25, OITC); inv.setItem(26, Filler); 
				// Each entry's material must match a branch in the click listener, which picks the
				// warp by material alone.
				p.getPlayer().openInventory(inv);
			}
		}
	}
	
	/**
	 * Handles the remaining hotbar items: each block rebuilds its reference item and acts only
	 * when the held stack equals it and, where checked, the player holds the named permission.
	 */
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onHotbarItem(PlayerInteractEvent e) {
		Player p = e.getPlayer();	
		if (((e.getAction() == Action.RIGHT_CLICK_AIR)|(e.getAction()== Action.RIGHT_CLICK_BLOCK))) {
			ItemStack Fly = new ItemStack(Material.FEATHER, 1);
			ItemMeta FlyMeta = Fly.getItemMeta();
			FlyMeta.setDisplayName("§6Premium-Fly");
			Fly.setItemMeta(FlyMeta);
		   if(p.getItemInHand().equals(Fly) && p.hasPermission("Fly.use")) {
		   // getDirection is a unit vector along the player's view, so multiplying by 1.9 launches
		   // them at 1.9 blocks per tick where they look; looking up at 45 degrees gives about
		   // 1.34 up and 1.34 forward.
		   e.getPlayer().setVelocity(e.getPlayer().getLocation().getDirection().multiply(1.9));
			}
		}
		if (((e.getAction() == Action.RIGHT_CLICK_AIR)|(e.getAction()== Action.RIGHT_CLICK_BLOCK))) {
			ItemStack Premium = new ItemStack(Material.MAGMA_CREAM, 1);
			ItemMeta PremiumMeta = Premium.getItemMeta();
			PremiumMeta.setDisplayName("§6Premium");
			Premium.setItemMeta(PremiumMeta);
		   if(p.getItemInHand().equals(Premium) && p.hasPermission("premium.use")){
			   p.performCommand("warp premium");
			}
	   }
		if (((e.getAction() == Action.RIGHT_CLICK_AIR)|(e.getAction()== Action.RIGHT_CLICK_BLOCK))) {
			ItemStack AdminMenu = new ItemStack(Material.BOOK, 1);
			ItemMeta AdminMenuMeta = AdminMenu.getItemMeta();
			AdminMenuMeta.setDisplayName("§6Admin-Menü");
			AdminMenu.setItemMeta(AdminMenuMeta);
		   // The book is matched like the other items, although onPlayer places no book.
		   if(p.getItemInHand().equals(AdminMenu) && p.hasPermission("AdministrationPanel.use")){
			   p.performCommand("ap");
			}
	   }
		if (((e.getAction() == Action.RIGHT_CLICK_AIR)|(e.getAction()== Action.RIGHT_CLICK_BLOCK))) {
			ItemStack Forcefield = new ItemStack(Material.EYE_OF_ENDER, 1);
			ItemMeta ForcefieldMeta = Forcefield.getItemMeta();
			ForcefieldMeta.setDisplayName("§6Forcefield");
			Forcefield.setItemMeta(ForcefieldMeta);
		   if(p.getItemInHand().equals(Forcefield) && p.hasPermission("ff.use")){
			   p.performCommand("forcefield");
			}
	   }
		if (((e.getAction() == Action.RIGHT_CLICK_AIR)|(e.getAction()== Action.RIGHT_CLICK_BLOCK))) {
			ItemStack PlayVis = new ItemStack(Material.BLAZE_ROD, 1);
			ItemMeta PlayVisMeta = PlayVis.getItemMeta();
			PlayVisMeta.setDisplayName("§6Spieler anzeigen");
			PlayVis.setItemMeta(PlayVisMeta);			
			ItemStack PlayerInvis = new ItemStack(Material.STICK, 1);
			ItemMeta PlayerInvisMeta = PlayerInvis.getItemMeta();
			PlayerInvisMeta.setDisplayName("§6Spieler verstecken");
			PlayerInvis.setItemMeta(PlayerInvisMeta);
			
			// Visibility changes only for this player: the loop hides each player online at that
			// moment, and anyone who joins later is not hidden.
			if(p.getItemInHand().equals(PlayerInvis)) {
				// remove takes out every stack equal to the stick before the blaze rod goes into
				// slot 1, the slot onPlayer gave the stick.
				p.getInventory().remove(PlayerInvis);
				for (Player player : Bukkit.getOnlinePlayers()) {
					p.hidePlayer(player);
				}
					p.sendMessage("§6Du siehst nicht mehr die Spieler");
					p.getInventory().setItem(1, PlayVis);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 2);
			} else { if(p.getItemInHand().equals(PlayVis)) {
					for (Player player : Bukkit.getOnlinePlayers()) {
						p.showPlayer(player);
					}
				    p.sendMessage("§6Nun siehst du wieder die Spieler");
				    p.getInventory().remove(PlayVis);
				    // addItem fills the first empty slot; with the onPlayer layout that is slot 1,
				    // just freed by removing the rod, since slot 0 still holds the compass.
				    p.getInventory().addItem(PlayerInvis);
				    p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 2);
		}
	}
}
	}

	/**
	 * Cancels dropping any of the six lobby items, so a cancelled drop leaves the item with the
	 * player; because equals compares amount and meta, a renamed copy or a stack of more than one
	 * is not held back.
	 */
	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
	  ItemStack Navi = new ItemStack(Material.COMPASS, 1);
	  ItemMeta NaviMeta = Navi.getItemMeta();
	  NaviMeta.setDisplayName("§6Navigation");
	  Navi.setItemMeta(NaviMeta);
	  ItemStack Fly = new ItemStack(Material.FEATHER, 1);
	  ItemMeta FlyMeta = Fly.getItemMeta();
	  FlyMeta.setDisplayName("§6Premium-Fly");
	  Fly.setItemMeta(FlyMeta);
	  ItemStack Premium = new ItemStack(Material.MAGMA_CREAM, 1);
	  ItemMeta PremiumMeta = Premium.getItemMeta();
	  PremiumMeta.setDisplayName("§6Premium");
	  Premium.setItemMeta(PremiumMeta);
	  ItemStack PlayVis = new ItemStack(Material.BLAZE_ROD, 1);
	  ItemMeta PlayVisMeta = PlayVis.getItemMeta();
	  PlayVisMeta.setDisplayName("§6Spieler anzeigen");
	  PlayVis.setItemMeta(PlayVisMeta);
	  ItemStack PlayerInvis = new ItemStack(Material.STICK, 1);
	  ItemMeta PlayerInvisMeta = PlayerInvis.getItemMeta();
	  PlayerInvisMeta.setDisplayName("§6Spieler verstecken");
	  PlayerInvis.setItemMeta(PlayerInvisMeta);
	  ItemStack Forcefield = new ItemStack(Material.EYE_OF_ENDER, 1);
	  ItemMeta ForcefieldMeta = Forcefield.getItemMeta();
	  ForcefieldMeta.setDisplayName("§6Forcefield");
	  Forcefield.setItemMeta(ForcefieldMeta);
	  Item drop = e.getItemDrop();
	   // The reference items all differ in material, so at most one of these checks matches a
	   // given drop.
	   if(drop.getItemStack().equals(Navi)) {
	    e.setCancelled(true);
	    }
	   if(drop.getItemStack().equals(Premium)) {
		    e.setCancelled(true);
		    }
	   if(drop.getItemStack().equals(Forcefield)) {
		    e.setCancelled(true);
		    }
	   if(drop.getItemStack().equals(Fly)) {
		    e.setCancelled(true);
		    }
	   if(drop.getItemStack().equals(PlayVis)) {
		    e.setCancelled(true);
		    }
	   if(drop.getItemStack().equals(PlayerInvis)) {
		    e.setCancelled(true);	
	}
}
}
