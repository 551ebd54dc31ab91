// Stand-in for the Bukkit server's plug-in loader; not the real one.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;

import org.bukkit.Server;
import org.yaml.snakeyaml.Yaml;

public class loader
{
	/**
	 * Reads plugin.yml from the class path, creates the class that main: names, gives it the
	 * server and its data folder plugins/<name>/, and enables it.
	 */
	public static JavaPlugin load(Server server, File plugins) throws ReflectiveOperationException
	{
		ClassLoader classes = Thread.currentThread().getContextClassLoader();
		Map<String, Object> description = new Yaml().load(classes.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) classes.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.server = server;
		plugin.dataFolder = new File(plugins, (String) description.get("name"));
		plugin.onEnable();
		return plugin;
	}
}
