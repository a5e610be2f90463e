// Stand-in for Bukkit's JavaPlugin; it also plays the server and its console.
package org.bukkit.plugin.java;
import java.nio.file.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.yaml.snakeyaml.Yaml;
public abstract class JavaPlugin {
	Map<String, Object> description, config;
	Path dataFolder;
	Listener listener;
	Map<String, Player> players = new LinkedHashMap<>();
	public abstract void onEnable();
	public abstract void onDisable();
	public abstract boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args);
	public JavaPlugin getServer() { return this; }
	public JavaPlugin getPluginManager() { return this; }
	public JavaPlugin getDescription() { return this; }
	public JavaPlugin getConfig() { return this; }
	/**
	 * Keeps only the last listener and ignores the plugin; Bukkit registers every one.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { this.listener = listener; }
	public Collection<Player> getOnlinePlayers() { return players.values(); }
	public Logger getLogger() { return Logger.getLogger(getName()); }
	public String getName() { return "" + description.get("name"); }
	public String getVersion() { return "" + description.get("version"); }
	public void saveDefaultConfig() {
		try {
			Path file = Files.createDirectories(dataFolder).resolve("config.yml");
			if (Files.notExists(file)) Files.copy(getClass().getResourceAsStream("/config.yml"), file);
			config = new Yaml().load(Files.readString(file));
		} catch (Exception e) { throw new RuntimeException(e); }
	}
	public List<String> getStringList(String path) {
		return config.get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
	}
	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName("" + description.get("main")).getConstructor().newInstance();
		plugin.description = description;
		plugin.dataFolder = Path.of(args[0], plugin.getName());
		plugin.onEnable();
		// Console: join NAME [op] [PERMISSION...], NAME /COMMAND [ARGS...], stop
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] words = in.nextLine().trim().split(" +");
			if (words[0].equals("stop")) break;
			if (words[0].equals("join")) {
				Player player = new Player(words[1], List.of(words).subList(2, words.length));
				plugin.players.put(words[1], player);
				for (var method : plugin.listener.getClass().getMethods())
					if (method.isAnnotationPresent(EventHandler.class)) method.invoke(plugin.listener, new PlayerJoinEvent(player));
			} else if (words.length > 1 && words[1].startsWith("/")) {
				String name = words[1].substring(1);
				// Runs any command name and ignores a false result; Bukkit rejects unregistered
				// names and shows usage on false.
				plugin.onCommand(plugin.players.containsKey(words[0]) ? plugin.players.get(words[0]) : m -> System.out.println(words[0] + "> " + m), new Command(name), name, Arrays.copyOfRange(words, 2, words.length));
			}
		}
		plugin.onDisable();
	}
}
