// Stand-in for the Bukkit API, written from what the plug-in calls; not the real one.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin
{
	/** Set by the loader. */
	Server server;
	File dataFolder;

	public Server getServer()
	{
		return server;
	}

	/** The data folder's config.yml, else the bundled one, read anew at each call. */
	public FileConfiguration getConfig()
	{
		File file = new File(dataFolder, "config.yml");
		try (InputStream in = file.exists() ? new FileInputStream(file) : getClass().getResourceAsStream("/config.yml")) {
			return new FileConfiguration(in);
		}
		catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Copies the bundled config.yml into the data folder when none is there. */
	public void saveDefaultConfig()
	{
		File file = new File(dataFolder, "config.yml");
		if (file.exists()) {
			return;
		}
		dataFolder.mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			Files.copy(in, file.toPath());
		}
		catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void onEnable()
	{
	}
}
