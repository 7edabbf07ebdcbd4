/*
 * Switches a player between survival, creative and adventure when the command gets a single
 * argument of 0, 1 or 2 and the player holds Gamemode.use, confirming the switch in chat.
 */
package me.multi.GM;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class gamemode implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    // Only a player has a game mode; the console gets a hint instead of an error.
    if(!(sender instanceof Player)){
      sender.sendMessage("§cNur Spieler können diesen Befehl nutzen");
      return true;
    }
    Player p = (Player)sender;
    // The bare-command hint appears only when this executor runs under the name gm; without the
    // permission, or with any other argument count or value, nothing at all is sent.
    if(args.length == 0 && cmd.getName().equalsIgnoreCase("gm") && p.hasPermission("Gamemode.use")){
      p.sendMessage("§8[§6PvP§8] §6Du weist bestimmt die Kommandos");
    }
    if(args.length == 1 && args[0].equalsIgnoreCase("0") && p.hasPermission("Gamemode.use")){
      p.setGameMode(GameMode.SURVIVAL);
      p.sendMessage("§cDu bist nun im §6Überlebensmodus");
    }
    if(args.length == 1 && args[0].equalsIgnoreCase("1") && p.hasPermission("Gamemode.use")){
      p.setGameMode(GameMode.CREATIVE);
      p.sendMessage("§cDu bist nun im §6Kreativmodus");
    }
    if(args.length == 1 && args[0].equalsIgnoreCase("2") && p.hasPermission("Gamemode.use")){
      p.setGameMode(GameMode.ADVENTURE);
      p.sendMessage("§cDu bist nun im §6Abenteuermodus");
    }
    // Returning true on every path keeps Bukkit from printing the command's usage text, even for
    // unknown arguments.
    return true;
  }
}
