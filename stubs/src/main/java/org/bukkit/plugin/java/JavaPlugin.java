package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

/** Stand-in for Bukkit's JavaPlugin. */
public class JavaPlugin {
	private PluginDescriptionFile description;
	private FileConfiguration config;

	public final void init(PluginDescriptionFile description, File dataFolder) throws IOException {
		this.description = description;
		config = new FileConfiguration(new File(dataFolder, "config.yml"), getClass().getResourceAsStream("/config.yml"));
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public FileConfiguration getConfig() {
		return config;
	}

	/**
	 * Turns a failed save into a RuntimeException; Bukkit logs the error and carries on.
	 */
	public void saveConfig() {
		try {
			config.save();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
