/*
 * Toggles invisibility on the calling player: "an" applies a long invisibility effect, "aus"
 * removes it, and no argument prints usage; each branch requires v.use.
 */
package me.multi.v;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class V  implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Only a player can be made invisible; the console gets a hint instead of an error.
		if(!(sender instanceof Player)) {
			sender.sendMessage("§cNur Spieler können diesen Befehl nutzen");
			return true;
		}
		Player p = (Player)sender;
		
		// Without v.use, or with an unknown word or extra arguments, nothing is sent and the
		// command still returns true.
		if(args.length == 0 && cmd.getName().equalsIgnoreCase("v") && p.hasPermission("v.use")) {
			
			p.sendMessage("§6Mach §c/v an §6oder §c/v aus");
		}
		

		if(args.length == 1 && args[0].equalsIgnoreCase("an") && p.hasPermission("v.use")) {
			p.sendMessage("§6Du bist nun unsichtbar");
			// The duration is in ticks, so 2000000 at 20 per second is about 27.8 hours; amplifier
			// 2 is level III.
			p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 2000000, 2));
		}

		if(args.length == 1 && args[0].equalsIgnoreCase("aus") && p.hasPermission("v.use")) {
			p.sendMessage("§6Du bist nun sichtbar");
			p.removePotionEffect(PotionEffectType.INVISIBILITY);
		}

	return true;	
	}
	
	
}
