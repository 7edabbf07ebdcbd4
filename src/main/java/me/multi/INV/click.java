/*
 * Turns clicks in the navigation menu built by Join.onClick into actions. Every click in an
 * inventory with that exact title is cancelled, so nothing can be taken or moved. The clicked
 * item's material then picks either a warp command run as the player or a not-yet-available
 * notice, and the menu closes. The title string is the only link between the two classes, so both
 * copies must stay identical.
 */
package me.multi.INV;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class click implements Listener {

    @EventHandler
    public void klick(InventoryClickEvent event) {
        Player player = (Player) event.getWhoClicked();

        // Matching by title alone means any inventory with this title, whatever created it, is
        // locked and handled here.
        if(event.getInventory().getName().equalsIgnoreCase("§6Navigation")) {
            // Cancelling before the early returns means that even clicks on empty slots or on the
            // player's own inventory can't move items while the menu is open.
            event.setCancelled(true);
            // clicks outside the window carry no item
            if(event.getCurrentItem() == null) {
                return;
            }
            // the player's own items below the menu (raw slots past its size) choose no entry
            if(event.getRawSlot() >= event.getInventory().getSize()) {
                return;
            }
            // Materials, not display names, select the entry, so two menu items of one material
            // would act alike; the IRON_FENCE filler matches no branch, and clicking it leaves the
            // menu open.
            if(event.getCurrentItem().getType() == Material.IRON_SWORD) {
                    // performCommand runs the command as the player, so the player's own
                    // permissions decide whether the warp succeeds; the view is closed only after
                    // the command has run.
                    player.performCommand("warp sg");
                    event.getView().close();
                } else if(event.getCurrentItem().getType() == Material.EYE_OF_ENDER) {
                    player.sendMessage("§cDieser Gamemode ist bald vorhanden");
                    event.getView().close();

                } else if(event.getCurrentItem().getType() == Material.BOW) {
                    player.performCommand("warp oitc");
                    event.getView().close();
                } else if(event.getCurrentItem().getType() == Material.FISHING_ROD){
                    player.performCommand("warp sky");
                    event.getView().close();
                } else if(event.getCurrentItem().getType() == Material.NETHER_STAR) {
                    player.performCommand("warp cb");
                    event.getView().close();
                } else if(event.getCurrentItem().getType() == Material.GLOWSTONE_DUST) {
                    player.performCommand("warp pvp");
                    event.getView().close();
                } else if(event.getCurrentItem().getType() == Material.TNT) {
                    player.performCommand("warp tgames");
                    event.getView().close();
                } else if(event.getCurrentItem().getType() == Material.GOLD_SWORD) {
                    player.performCommand("warp kit");
                    event.getView().close();
                } else if(event.getCurrentItem().getType() == Material.SKULL_ITEM) {
                    player.performCommand("warp inf");
                    event.getView().close();
                } else if(event.getCurrentItem().getType() == Material.CHEST) {
                    player.sendMessage("§cDieser Gamemode ist bald vorhanden");
                    event.getView().close();
                } else if(event.getCurrentItem().getType() == Material.MAGMA_CREAM) {
                    player.performCommand("warp spawn");
                    event.getView().close();
                } else if(event.getCurrentItem().getType() == Material.IRON_BARDING) {
                    player.performCommand("nichts");
                    event.getView().close();
                } else if(event.getCurrentItem().getType() == Material.SLIME_BALL) {
                    player.performCommand("warp pg");
                    event.getView().close();
                } else if(event.getCurrentItem().getType() == Material.NAME_TAG) {
                    player.performCommand("warp timv");
                    event.getView().close();
                }
        }


    }



}
