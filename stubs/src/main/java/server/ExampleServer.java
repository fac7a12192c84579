package server;

import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Scanner;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for a Bukkit server: one plug-in jar, one player typing commands. */
public class ExampleServer {
	public static void main(String[] args) throws Exception {
		run(new File(args[0]), new File("plugins"), new Scanner(System.in), System.out);
	}

	public static void run(File jar, File plugins, Scanner in, PrintStream out) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, ExampleServer.class.getClassLoader());
		PluginDescriptionFile description = new PluginDescriptionFile(loader.findResource("plugin.yml").openStream());
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).newInstance();
		plugin.init(description, new File(plugins, description.getName()));
		plugin.onEnable();
		PlayerInventory inventory = new PlayerInventory();
		Player player = new Player() {
			public void sendMessage(String message) {
				out.println("> " + message);
			}

			public PlayerInventory getInventory() {
				return inventory;
			}
		};
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split(" +");
			if (description.getCommands().containsKey(words[0])) {
				// On false this always prints "/label"; Bukkit prints the command's usage from
				// plugin.yml, which only defaults to that.
				if (!plugin.onCommand(player, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length))) {
					player.sendMessage("/" + words[0]);
				}
			} else if (words[0].equals("give")) {
				inventory.addItem(new ItemStack(Material.valueOf(words[1]), Integer.parseInt(words[2])));
			} else {
				player.sendMessage("Unknown command.");
			}
			String items = "";
			for (int i = 0; i < 36; i++) {
				if (inventory.getItem(i) != null) {
					items += ", " + inventory.getItem(i);
				}
			}
			out.println("inventory: [" + items.replaceFirst(", ", "") + "]");
		}
		plugin.onDisable();
	}
}
