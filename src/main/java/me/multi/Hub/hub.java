package me.multi.Hub;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class hub implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Only a player can be sent to the spawn; the console gets a hint instead of an error.
		if(!(sender instanceof Player)) {
			sender.sendMessage("§cNur Spieler können diesen Befehl nutzen");
			return true;
		}
		Player p = (Player)sender;
		
		// The same lobby spawn that Join and the menu's Spawn entry send the player to.
		p.performCommand("warp spawn");
		
	return true;	
	}
}
