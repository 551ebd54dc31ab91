// Stand-in for the Bukkit API, written from what the plug-in calls; not the real one.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
	final Map<?, ?> values;

	/** Server side: reads a YAML file; an empty one holds no keys. */
	public FileConfiguration(InputStream in)
	{
		values = new Yaml().load(in);
	}

	public String getString(String path)
	{
		Object value = values == null ? null : values.get(path);
		return value == null ? null : value.toString();
	}
}
