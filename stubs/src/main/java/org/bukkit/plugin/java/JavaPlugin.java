// Server class stand-in.
package org.bukkit.plugin.java;

import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

	Map<String, Object> config;

	public Bukkit getServer() {
		return new Bukkit();
	}

	public JavaPlugin getConfig() {
		if(config == null) reloadConfig();
		return this;
	}

	public JavaPlugin options() {
		return this;
	}

	public void copyDefaults(boolean copy) {
	}

	public String getString(String path) {
		return (String) config.get(path);
	}

	public boolean getBoolean(String path) {
		// A missing key throws here, where Bukkit gives false.
		return (Boolean) config.get(path);
	}

	/**
	 * Writes nothing, unlike Bukkit.
	 */
	public void saveConfig() {
	}

	public void reloadConfig() {
		config = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
	}

	public Command getCommand(String name) {
		return new Command(name);
	}

}
