/*
 * Bukkit plugin that loads a list of teammate strings from its config when enabled and shows them
 * in a framed chat list on /team, while /teamcp replies with the plugin version. The plugin
 * registers itself as a join listener: one fixed player name gets a greeting and triggers a notice
 * to online ops, and ops or holders of a permission get a survey request.
 */
package me.PrivaFen.TeamCP;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Acts as both the plugin and its own event listener, so onEnable registers this instance for the
 * join handler.
 */
public class main extends JavaPlugin implements Listener {
	
	/**
	 * Filled only in onEnable with strings whose '&' color codes are already translated; clearing
	 * it first keeps a re-enable from duplicating entries.
	 */
	ArrayList<String> teammates = new ArrayList<String>();
	
	//onEnable
	public void onEnable (){
		//Config.yml	

		saveDefaultConfig();
		
		//Event Listeners
		getServer().getPluginManager().registerEvents(this, this);
		
		//Clear Teammatelist
		teammates.clear();
		
		//Plugin Enable Message
		getLogger().info("+--------------------------+");
		getLogger().info("| TeamCP has been enabled! |");
		getLogger().info("+--------------------------+");
		
		//Read teammates from config
		for(String s : getConfig().getStringList("teammates")){
			//Translatecolorcodes
			s = ChatColor.translateAlternateColorCodes('&', s);
			//Add to list
			teammates.add(s);
		}
		
	}
	
	//OnDisable
	public void onDisable (){
		
		//Plugin disable message
		getLogger().info("+---------------------------+");
		getLogger().info("| TeamCP has been disabled! |");
		getLogger().info("+---------------------------+");
		
	}
	
	//onCommand
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		//Command /teamcp
		if (cmd.getName().equalsIgnoreCase("teamcp")){
			
			//define Sender
			CommandSender p = sender;
			//Send Message
			p.sendMessage("[TeamCP] v. " + this.getDescription().getVersion() + " by ExampleAuthor");
			
		}
		
		//Commandl /team
		if (cmd.getName().equalsIgnoreCase("team")){
			
			//Sender Definition
			CommandSender p = sender;
			
			//Empty Line
			p.sendMessage("");
			
			//Header
			p.sendMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "---------- " + ChatColor.RED + ChatColor.BOLD + "[TeamCP] " + ChatColor.GREEN + "" + ChatColor.BOLD + "----------" );
			
			//Daten:
			
			for (String s : teammates){
			// Entries print in config order; an empty list leaves only header and footer.
			p.sendMessage("● " + s);
			}
				
			//Footer and empty line
			p.sendMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "-----------------------------" );
			p.sendMessage("");
			
		}
		
		// Returns true for every command, so Bukkit never shows a usage message.
		return true;
			
	}
	//Player Join Listener
	@EventHandler
	public void onJoin (PlayerJoinEvent event){
		
		//If the plugin author joins
		if (event.getPlayer().getName().equals("ExampleAuthor")){
		
		//Send Message
		event.getPlayer().sendMessage("Dieser Server benutzt " + this.getDescription().getName());
		
		//Message to all Ops
		for (Player p : getServer().getOnlinePlayers()){
			
			if (p.isOp()){
				p.sendMessage("[TeamCP]'s Author is now Online");
			}
			
		}
		
		}
		
		// Either being op or holding the permission suffices; the non-short-circuit | evaluates
		// both checks.
		if (event.getPlayer().isOp() | event.getPlayer().hasPermission(new Permission("opzeug"))){
			
			event.getPlayer().sendMessage("[TeamCP] please help me by filling out my google");
			event.getPlayer().sendMessage("[TeamCP] Form.  http://forms.example/survey");
		}

		
	}
	
}
