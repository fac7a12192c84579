package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for a Bukkit server: loads one plug-in jar, with its data folder under plugins/, and reads
 * one player's typed commands, a line each, from standard input.
 */
public class ExampleServer {
	public static void main(String[] args) throws Exception {
		run(new File(args[0]), new File("plugins"), new BufferedReader(new InputStreamReader(System.in)), System.out);
	}

	public static void run(File jar, File plugins, BufferedReader in, final PrintStream out) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, ExampleServer.class.getClassLoader());
		PluginDescriptionFile description = new PluginDescriptionFile(loader.findResource("plugin.yml").openStream());
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).newInstance();
		plugin.init(description, new File(plugins, description.getName()));
		plugin.onEnable();
		final PlayerInventory inventory = new PlayerInventory();
		Player player = new Player() {
			public void sendMessage(String message) {
				out.println("> " + message);
			}

			public PlayerInventory getInventory() {
				return inventory;
			}
		};
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" +");
			Map<String, Object> command = description.getCommands().get(words[0]);
			try {
				if (command != null) {
					if (!plugin.onCommand(player, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length))) {
						Object usage = command.get("usage");
						player.sendMessage(usage == null ? "/" + words[0] : usage.toString().replace("<command>", words[0]));
					}
				} else if (words[0].equals("give") && words.length == 3) {
					inventory.addItem(new ItemStack(Material.valueOf(words[1]), Integer.parseInt(words[2])));
				} else {
					player.sendMessage("Unknown command.");
				}
			} catch (RuntimeException e) {
				player.sendMessage("An internal error occurred while attempting to perform this command");
			}
			List<ItemStack> items = new ArrayList<ItemStack>();
			for (int i = 0; i < 36; i++) {
				if (inventory.getItem(i) != null) {
					items.add(inventory.getItem(i));
				}
			}
			out.println("inventory: " + items);
		}
		plugin.onDisable();
	}
}
