// Stand-in for a Bukkit server, not the real one: loads plugin jars, then reads console lines from standard input.
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {

	private final File pluginsFolder;
	private final Map<String, Command> commands = new HashMap<>();
	private final CommandSender console = new CommandSender() {
	};

	public ConsoleServer(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
	}

	public void load(URL jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { jar }, getClass().getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put((String) name, new Command());
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(pluginsFolder, (String) description.get("name")), commands);
		plugin.onEnable();
	}

	public void run(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		if (words[0].startsWith("/")) {
			dispatch(console, words, 0);
		} else if (words[0].equals("join")) {
			Bukkit.players.add(new Player(words[1]));
			// No join event is fired here, whereas a Bukkit server calls PlayerJoinEvent for
			// listeners.
			System.out.println(words[1] + " joined the game");
		} else if (words.length > 1 && words[1].startsWith("/")) {
			dispatch(player(words[0]), words, 1);
		} else if (words[0].equals("move")) {
			PlayerMoveEvent event = new PlayerMoveEvent(player(words[1]));
			Bukkit.getPluginManager().callEvent(event);
			if (!event.isCancelled()) {
				event.getPlayer().teleport(location(words));
			}
		} else if (words[0].equals("use")) {
			Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(player(words[1])));
		} else if (words[0].equals("damage")) {
			Player player = player(words[1]);
			player.setHealth(Math.max(0, player.getHealth() - Double.parseDouble(words[2])));
		} else if (words[0].equals("bed")) {
			player(words[1]).setBedSpawnLocation(location(words));
		} else if (words[0].equals("look")) {
			Player player = player(words[1]);
			System.out.println(player.getName() + ": health " + player.getHealth() + ", at " + player.getLocation()
					+ ", compass target " + player.getCompassTarget()
					+ ", inventory " + player.getInventory());
		} else if (!line.isBlank()) {
			System.out.println("Unknown line: " + line);
		}
	}

	private void dispatch(CommandSender sender, String[] words, int at) {
		String label = words[at].substring(1);
		Command command = commands.get(label);
		if (command == null) {
			System.out.println("Unknown command: /" + label);
		} else {
			// The executor's boolean result is dropped, whereas Bukkit sends the plugin.yml usage
			// text to the sender when it is false.
			command.execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
		}
	}

	private static Player player(String name) {
		return Objects.requireNonNull(Bukkit.getPlayer(name), name + " is not online");
	}

	private static Location location(String[] words) {
		return new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
	}

	public static void main(String[] args) throws Exception {
		ConsoleServer server = new ConsoleServer(new File("plugins"));
		for (String jar : args) {
			server.load(new File(jar).toURI().toURL());
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				server.run(line);
			} catch (Exception e) {
				System.out.println("Error: " + e);
			}
		}
	}
}
