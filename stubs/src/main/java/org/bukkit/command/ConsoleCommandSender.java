// Stand-in for the Bukkit API: the server console as the sender of a command; its messages print as [console] lines.
package org.bukkit.command;

public class ConsoleCommandSender implements CommandSender {
	public String getName() {
		return "console";
	}

	public void sendMessage(String message) {
		System.out.println("[console] " + message);
	}
}
