package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's PluginDescriptionFile: a plugin.yml. */
public class PluginDescriptionFile {
	private final Map<String, Object> map;

	/**
	 * Nothing is checked here; Bukkit rejects a plugin.yml lacking name, main or version.
	 */
	public PluginDescriptionFile(InputStream stream) {
		map = new Yaml().load(stream);
	}

	public String getName() {
		return (String) map.get("name");
	}

	public String getVersion() {
		return String.valueOf(map.get("version"));
	}

	public String getMain() {
		return (String) map.get("main");
	}

	public Map<?, ?> getCommands() {
		return (Map<?, ?>) map.get("commands");
	}
}
