package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's JavaPlugin; the server hands it its description and data folder with init. */
public class JavaPlugin {
	private PluginDescriptionFile description;
	private File configFile;
	private FileConfiguration config;

	public final void init(PluginDescriptionFile description, File dataFolder) {
		this.description = description;
		this.configFile = new File(dataFolder, "config.yml");
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			try {
				String saved = configFile.exists() ? new String(Files.readAllBytes(configFile.toPath()), "UTF-8") : "";
				config = new FileConfiguration(read(new Yaml().load(saved)), read(new Yaml().load(getClass().getResourceAsStream("/config.yml"))));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	private static Map<String, Object> read(Map<String, Object> map) {
		return map == null ? new LinkedHashMap<String, Object>() : map;
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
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
