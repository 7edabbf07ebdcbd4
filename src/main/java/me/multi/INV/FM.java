package me.multi.INV;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FM implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		Player p = (Player)sender;
		
		// Run by the menu's iron barding entry, whose mode is not there yet.
		p.sendMessage("§cDieser Gamemode ist bald vorhanden");
		
	return true;	
	}
}
