// Stand-in for Bukkit's Player.
package org.bukkit.entity;
import java.util.List;
import org.bukkit.command.CommandSender;
import org.bukkit.permissions.Permission;
public record Player(String getName, List<String> flags) implements CommandSender {
	public boolean isOp() { return flags.contains("op"); }
	/**
	 * Ignores op status and permission defaults, unlike Bukkit.
	 */
	public boolean hasPermission(Permission permission) { return flags.contains(permission.getName()); }
	public void sendMessage(String message) { System.out.println(getName + "> " + message); }
}
