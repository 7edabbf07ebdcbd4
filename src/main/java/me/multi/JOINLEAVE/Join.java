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
	 * Shared by all players: every compass use overwrites it with a newly built menu just before
	 * opening it.
	 */
	private Inventory inv = null;
	@EventHandler
  	 public void onPlayer(PlayerJoinEvent e){
	  Player p = e.getPlayer();
	  p.sendMessage("§bHerzlich Willkommen auf §6Kubusland, §b" + p.getName());
	  p.sendMessage(" ");
	  e.setJoinMessage("§2>>> §8" + p.getName());
	  // Sent as chat with a leading slash, so it runs the warp command as the player.
	  e.getPlayer().chat("/warp spawn");
	  Bukkit.getWorld(p.getWorld().getName()).playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 5);
	  p.playSound(p.getLocation(), Sound.FIREWORK_TWINKLE, 5, 5);
	  
	  PlayerInventory inventory = e.getPlayer().getInventory();
	  
	  if(p.getWorld().getName().equalsIgnoreCase("epic")) {
	  	
	  }
	  
	  // Clearing first means each join starts from the same hotbar: slot 0 compass, 1 stick, 3
	  // feather, 4 eye of ender, 5 magma cream, and slot 2 empty.
	  p.getInventory().clear();
	  // Hotbar items are recognised later with ItemStack.equals, which compares material, amount,
	  // damage and meta, so these names and the amount 1 must stay identical to the copies rebuilt
	  // in onClick, onClick1 and onDrop.
	  ItemStack Navi12 = new ItemStack(Material.COMPASS, 1);
	  ItemMeta NaviMeta12 = Navi12.getItemMeta();
	  NaviMeta12.setDisplayName("§6Navigation");
	  Navi12.setItemMeta(NaviMeta12);
	  ItemStack Navi111 = new ItemStack(Material.FEATHER, 1);
	  ItemMeta NaviMeta111 = Navi111.getItemMeta();
	  NaviMeta111.setDisplayName("§6Premium-Fly");
	  Navi111.setItemMeta(NaviMeta111);
	  ItemStack Navi1111 = new ItemStack(Material.STICK, 1);
	  ItemMeta NaviMeta1111 = Navi1111.getItemMeta();
	  NaviMeta1111.setDisplayName("§6Spieler verstecken");
	  Navi1111.setItemMeta(NaviMeta1111);
	  ItemStack Navi11111 = new ItemStack(Material.MAGMA_CREAM, 1);
	  ItemMeta NaviMeta11111 = Navi11111.getItemMeta();
	  NaviMeta11111.setDisplayName("§6Premium");
	  Navi11111.setItemMeta(NaviMeta11111);
	  ItemStack Navi111111 = new ItemStack(Material.EYE_OF_ENDER, 1);
	  ItemMeta NaviMeta111111 = Navi111111.getItemMeta();
	  NaviMeta111111.setDisplayName("§6Forcefield");
	  Navi111111.setItemMeta(NaviMeta111111);
	  inventory.setItem(0, Navi12);
	  inventory.setItem(3, Navi111);
	  inventory.setItem(1, Navi1111);
	  inventory.setItem(5, Navi11111);
	  inventory.setItem(4, Navi111111);
    
	}
	@EventHandler
	public void onClick(PlayerInteractEvent e){
		Player p = e.getPlayer();
		if ((e.getAction() == Action.RIGHT_CLICK_AIR)|(e.getAction()== Action.RIGHT_CLICK_BLOCK)){
			ItemStack Navi = new ItemStack(Material.COMPASS, 1);
			ItemMeta NaviMeta = Navi.getItemMeta();
			NaviMeta.setDisplayName("§6Navigation");
			Navi.setItemMeta(NaviMeta);
			// Opens only for exactly one compass named "§6Navigation"; a renamed or stacked
			// compass does not match.
			if(p.getItemInHand().equals(Navi)) {
				// 27 slots give three rows of nine; the title must equal the one click.java tests,
				// or clicks in this menu are neither cancelled nor handled.
				inv = p.getPlayer().getServer().createInventory(null, 27, "§6Navigation");
				ItemStack Navi11 = new ItemStack(Material.IRON_SWORD, 1);
				ItemMeta NaviMeta11 = Navi11.getItemMeta();
				NaviMeta11.setDisplayName("§bSurvivalgames");
				Navi11.setItemMeta(NaviMeta11);
				ItemStack Navi1 = new ItemStack(Material.EYE_OF_ENDER, 1);
				ItemMeta NaviMeta1 = Navi1.getItemMeta();
				NaviMeta1.setDisplayName("§bEnderwar");
				Navi1.setItemMeta(NaviMeta1);
				ItemStack Navi2 = new ItemStack(Material.BOW, 1);
				ItemMeta NaviMeta2 = Navi2.getItemMeta();
				NaviMeta2.setDisplayName("§bOITC");
				Navi2.setItemMeta(NaviMeta2);
				ItemStack Navi3 = new ItemStack(Material.NETHER_STAR, 1);
				ItemMeta NaviMeta3 = Navi3.getItemMeta();
				NaviMeta3.setDisplayName("§bCitybuild");
				Navi3.setItemMeta(NaviMeta3);
				ItemStack Navi4 = new ItemStack(Material.CHEST, 1);
				ItemMeta NaviMeta4 = Navi4.getItemMeta();
				NaviMeta4.setDisplayName("§bSyndicateGames");
				Navi4.setItemMeta(NaviMeta4);
				ItemStack Navi6 = new ItemStack(Material.GLOWSTONE_DUST, 1);
				ItemMeta NaviMeta6 = Navi6.getItemMeta();
				NaviMeta6.setDisplayName("§b1vs1");
				Navi6.setItemMeta(NaviMeta6);
				ItemStack Navi7 = new ItemStack(Material.GOLD_SWORD, 1);
				ItemMeta NaviMeta7 = Navi7.getItemMeta();
				NaviMeta7.setDisplayName("§bKitPvP");
				Navi7.setItemMeta(NaviMeta7);
				ItemStack Navi8 = new ItemStack(Material.SKULL_ITEM, 1);
				ItemMeta NaviMeta8 = Navi8.getItemMeta();
				NaviMeta8.setDisplayName("§bInfected");
				Navi8.setItemMeta(NaviMeta8);
				ItemStack Navi9 = new ItemStack(Material.MAGMA_CREAM, 1);
				ItemMeta NaviMeta9 = Navi9.getItemMeta();
				NaviMeta9.setDisplayName("§bSpawn");
				Navi9.setItemMeta(NaviMeta9);
				ItemStack Navi10 = new ItemStack(Material.IRON_FENCE, 1);
				ItemMeta NaviMeta10 = Navi10.getItemMeta();
				// A single space, so the filler shows no visible name.
				NaviMeta10.setDisplayName(" ");
				Navi10.setItemMeta(NaviMeta10);
				ItemStack Navi12 = new ItemStack(Material.NAME_TAG, 1);
				ItemMeta NaviMeta12 = Navi12.getItemMeta();
				NaviMeta12.setDisplayName("§bTIMV");
				Navi12.setItemMeta(NaviMeta12);
				ItemStack Navi13 = new ItemStack(Material.SLIME_BALL, 1);
				ItemMeta NaviMeta13 = Navi13.getItemMeta();
				NaviMeta13.setDisplayName("§bParty-Games");
				Navi13.setItemMeta(NaviMeta13);
				ItemStack Navi14 = new ItemStack(Material.TNT, 1);
				ItemMeta NaviMeta14 = Navi14.getItemMeta();
				NaviMeta14.setDisplayName("§bTNT-Games");
				Navi14.setItemMeta(NaviMeta14);
				ItemStack Navi15 = new ItemStack(Material.FISHING_ROD, 1);
				ItemMeta NaviMeta15 = Navi15.getItemMeta();
				NaviMeta15.setDisplayName("§bSkywars");
				Navi15.setItemMeta(NaviMeta15);
				// Every even slot from 0 to 26 gets the iron fence filler, and the 13 entries fill
				// the odd slots 1 to 25; click.java picks the action by material, so each entry's
				// material needs its branch there.
				inv.setItem(0, Navi10); inv.setItem(1, Navi12); inv.setItem(2, Navi10); 
				inv.setItem(3, Navi1); inv.setItem(4, Navi10); inv.setItem(5, Navi6); inv.setItem(6, Navi10);inv.setItem(7, Navi13); inv.setItem(8, Navi10); 
				inv.setItem(9, Navi14); inv.setItem(10, Navi10); inv.setItem(11, Navi11); inv.setItem(12, Navi10); inv.setItem(13, Navi9); inv.setItem(14, Navi10); 
				inv.setItem(15, Navi7); inv.setItem(16, Navi10);inv.setItem(17, Navi15); inv.setItem(18, Navi10); inv.setItem(19, Navi3); inv.setItem(20, Navi10); 
				inv.setItem(21, Navi8); inv.setItem(22, Navi10); inv.setItem(23, Navi4);
				inv.setItem(24, Navi10); inv.setItem(25, Navi2); inv.setItem(26, Navi10); 
				p.getPlayer().openInventory(inv);
			}
		}
	}
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onClick1(PlayerInteractEvent e) {
		Player p = e.getPlayer();	
		// Each block rebuilds its reference item and tests it separately; since the materials
		// differ, at most one item action fires per click.
		if (((e.getAction() == Action.RIGHT_CLICK_AIR)|(e.getAction()== Action.RIGHT_CLICK_BLOCK))) {
			ItemStack Navi1 = new ItemStack(Material.FEATHER, 1);
			ItemMeta NaviMeta1 = Navi1.getItemMeta();
			NaviMeta1.setDisplayName("§6Premium-Fly");
			Navi1.setItemMeta(NaviMeta1);
		   if(p.getItemInHand().equals(Navi1) && p.hasPermission("Fly.use")) {
		   // Pushes the player along the view direction at 1.9 times the unit vector; repeated
		   // right-clicks keep them airborne.
		   e.getPlayer().setVelocity(e.getPlayer().getLocation().getDirection().multiply(1.9D));
			}
		}
		if (((e.getAction() == Action.RIGHT_CLICK_AIR)|(e.getAction()== Action.RIGHT_CLICK_BLOCK))) {
			ItemStack Navi11111 = new ItemStack(Material.MAGMA_CREAM, 1);
			ItemMeta NaviMeta11111 = Navi11111.getItemMeta();
			NaviMeta11111.setDisplayName("§6Premium");
			Navi11111.setItemMeta(NaviMeta11111);
		   if(p.getItemInHand().equals(Navi11111) && p.hasPermission("premium.use")){
			   p.performCommand("warp premium");
			}
	   }
		if (((e.getAction() == Action.RIGHT_CLICK_AIR)|(e.getAction()== Action.RIGHT_CLICK_BLOCK))) {
			ItemStack Navi1111111 = new ItemStack(Material.BOOK, 1);
			ItemMeta NaviMeta1111111 = Navi1111111.getItemMeta();
			NaviMeta1111111.setDisplayName("§6Admin-Menü");
			Navi1111111.setItemMeta(NaviMeta1111111);
		   if(p.getItemInHand().equals(Navi1111111) && p.hasPermission("AdministrationPanel.use")){
			   p.performCommand("ap");
			}
	   }
		if (((e.getAction() == Action.RIGHT_CLICK_AIR)|(e.getAction()== Action.RIGHT_CLICK_BLOCK))) {
			ItemStack Navi111111 = new ItemStack(Material.EYE_OF_ENDER, 1);
			ItemMeta NaviMeta111111 = Navi111111.getItemMeta();
			NaviMeta111111.setDisplayName("§6Forcefield");
			Navi111111.setItemMeta(NaviMeta111111);
		   if(p.getItemInHand().equals(Navi111111) && p.hasPermission("ff.use")){
			   p.performCommand("forcefield");
			}
	   }
		if (((e.getAction() == Action.RIGHT_CLICK_AIR)|(e.getAction()== Action.RIGHT_CLICK_BLOCK))) {
			ItemStack PlayVis = new ItemStack(Material.BLAZE_ROD, 1);
			ItemMeta NaviMeta3 = PlayVis.getItemMeta();
			NaviMeta3.setDisplayName("§6Spieler anzeigen");
			PlayVis.setItemMeta(NaviMeta3);			
			ItemStack PlayerInvis = new ItemStack(Material.STICK, 1);
			ItemMeta NaviMeta2 = PlayerInvis.getItemMeta();
			NaviMeta2.setDisplayName("§6Spieler verstecken");
			PlayerInvis.setItemMeta(NaviMeta2);
			
			// Stick and blaze rod form a toggle: hiding swaps the stick for the rod in slot 1, and
			// showing swaps it back.
			if(p.getItemInHand().equals(PlayerInvis)) {
				// This removes every stack equal to the stick, not just the held one.
				p.getInventory().remove(PlayerInvis);
				Player[] onlinePlayers;
				int length = (onlinePlayers = Bukkit.getOnlinePlayers()).length;
				// Covers only players online at this moment; anyone joining later stays visible.
				for (int i = 0; i < length;i++) {
					Player player = onlinePlayers[i];
					p.hidePlayer(player);
				}
					p.sendMessage("§6Du siehst nicht mehr die Spieler");
					p.getInventory().setItem(1, PlayVis);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 2);
			} else { if(p.getItemInHand().equals(PlayVis)) {
					Player[] onlinePlayers;
					int length = (onlinePlayers = Bukkit.getOnlinePlayers()).length;
					for (int i = 0; i < length; i++) {
						Player player = onlinePlayers[i];
						p.showPlayer(player);
					}
				    p.sendMessage("§6Nun siehst du wieder die Spieler");
				    p.getInventory().remove(PlayVis);
				    // addItem uses the first empty slot, which is slot 1 again while slot 0 still
				    // holds the compass and the rod had been in slot 1.
				    p.getInventory().addItem(PlayerInvis);
				    p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 2);
		}
	}
}
	}

	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
	  // Drops are cancelled only for stacks equal to one of these references; any stack differing
	  // in name or amount drops normally.
	  ItemStack Navi = new ItemStack(Material.COMPASS, 1);
	  ItemMeta NaviMeta = Navi.getItemMeta();
	  NaviMeta.setDisplayName("§6Navigation");
	  Navi.setItemMeta(NaviMeta);
	  ItemStack Navi1 = new ItemStack(Material.FEATHER, 1);
	  ItemMeta NaviMeta1 = Navi1.getItemMeta();
	  NaviMeta1.setDisplayName("§6Premium-Fly");
	  Navi1.setItemMeta(NaviMeta1);
	  ItemStack Navi4 = new ItemStack(Material.MAGMA_CREAM, 1);
	  ItemMeta NaviMeta4 = Navi4.getItemMeta();
	  NaviMeta4.setDisplayName("§6Premium");
	  Navi4.setItemMeta(NaviMeta4);
	  ItemStack PlayVis = new ItemStack(Material.BLAZE_ROD, 1);
	  ItemMeta NaviMeta3 = PlayVis.getItemMeta();
	  NaviMeta3.setDisplayName("§6Spieler anzeigen");
	  PlayVis.setItemMeta(NaviMeta3);
	  ItemStack PlayerInvis = new ItemStack(Material.STICK, 1);
	  ItemMeta NaviMeta2 = PlayerInvis.getItemMeta();
	  NaviMeta2.setDisplayName("§6Spieler verstecken");
	  PlayerInvis.setItemMeta(NaviMeta2);
	  ItemStack Navi5 = new ItemStack(Material.EYE_OF_ENDER, 1);
	  ItemMeta NaviMeta5 = Navi5.getItemMeta();
	  NaviMeta5.setDisplayName("§6Forcefield");
	  Navi5.setItemMeta(NaviMeta5);
	  Item drop = e.getItemDrop();
	   if(drop.getItemStack().equals(Navi)) {
	    e.setCancelled(true);
	    }
	   if(drop.getItemStack().equals(Navi4)) {
		    e.setCancelled(true);
		    }
	   if(drop.getItemStack().equals(Navi5)) {
		    e.setCancelled(true);
		    }
	   if(drop.getItemStack().equals(Navi1)) {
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
