package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's FileConfiguration: saved values over defaults. */
public class FileConfiguration {
	private final File file;
	private final Map<String, Object> values;
	private final Map<String, Object> defaults;
	private boolean copyDefaults;

	public FileConfiguration(File file, InputStream defaults) throws IOException {
		this.file = file;
		this.defaults = new Yaml().load(defaults);
		values = new Yaml().load(file.exists() ? new String(Files.readAllBytes(file.toPath())) : "{}");
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean value) {
		copyDefaults = value;
	}

	/**
	 * Keys are matched only at the top level; Bukkit's getInt also follows dotted paths into
	 * nested sections.
	 */
	public int getInt(String path) {
		Object value = values.getOrDefault(path, defaults.get(path));
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public void save() throws IOException {
		Map<String, Object> all = new LinkedHashMap<>(copyDefaults ? defaults : values);
		all.putAll(values);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml().dumpAsMap(all).getBytes());
	}
}
