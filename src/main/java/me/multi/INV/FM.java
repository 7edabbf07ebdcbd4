package me.multi.INV;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class FM implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Run by the menu's iron barding entry, whose mode is not there yet.
		sender.sendMessage("§cDieser Gamemode ist bald vorhanden");
		
	return true;	
	}
}
