package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's FileConfiguration: saved values over the defaults; options() is itself. */
public class FileConfiguration {
	private final Map<String, Object> values;
	private final Map<String, Object> defaults;
	private boolean copyDefaults;

	public FileConfiguration(Map<String, Object> values, Map<String, Object> defaults) {
		this.values = values;
		this.defaults = defaults;
	}

	public FileConfiguration options() {
		return this;
	}

	public FileConfiguration copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}

	public int getInt(String path) {
		Object value = values.containsKey(path) ? values.get(path) : defaults.get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public void save(File file) throws IOException {
		Map<String, Object> all = new LinkedHashMap<String, Object>();
		if (copyDefaults) {
			all.putAll(defaults);
		}
		all.putAll(values);
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml(options).dump(all).getBytes("UTF-8"));
	}
}
