// Stand-in for the Bukkit API: a player leaves; the server broadcasts the message unless it is null.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerQuitEvent extends Event {
	private final Player player;
	private String message;

	public PlayerQuitEvent(Player player) {
		this.player = player;
		message = player.getName() + " left the game";
	}

	public Player getPlayer() {
		return player;
	}

	public String getQuitMessage() {
		return message;
	}

	public void setQuitMessage(String message) {
		this.message = message;
	}
}
