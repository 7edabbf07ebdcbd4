/*
 * Sets up the plugin: on enable it logs a line, registers seven event listeners (including the
 * guards for the world named "epic") and binds five command names to their executors, and on
 * disable it only logs.
 */
package me.multi.MAIN;

import me.multi.GM.gamemode;
import me.multi.GM.gm;
import me.multi.Hub.hub;
import me.multi.INV.FM;
import me.multi.INV.click;
import me.multi.JOINLEAVE.Join;
import me.multi.JOINLEAVE.Leave;
import me.multi.SCHUTZ.Hunger;
import me.multi.SCHUTZ.PvP;
import me.multi.SCHUTZ.Setzen;
import me.multi.SCHUTZ.Zerstoeren;
import me.multi.v.V;

import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener{
	
	
	@Override
	public void onEnable() {
		System.out.println("[Lobby] an | Develop by Nordwind");
		// Each name passed to getCommand must be declared in the plugin descriptor, because an
		// undeclared name returns null and the setExecutor call on it would throw.
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new Join(), this);
		pm.registerEvents(new click(), this);
		pm.registerEvents(new Setzen(), this);
		pm.registerEvents(new Zerstoeren(), this);
		pm.registerEvents(new PvP(), this);
		pm.registerEvents(new Leave(), this);
		pm.registerEvents(new Hunger(), this);
		getCommand("nichts").setExecutor(new FM());
		getCommand("v").setExecutor(new V());
		getCommand("hub").setExecutor(new hub());
		// Each class gives the empty-argument hint only for its own command: gamemode for gm, gm for gamemode.
		getCommand("gm").setExecutor(new gamemode());
		getCommand("gamemode").setExecutor(new gm());
	}
	
	@Override
	public void onDisable() {
		System.out.println("[Lobby] aus | Develop by Nordwind");
	}
	
	
}
