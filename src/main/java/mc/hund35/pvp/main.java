package mc.hund35.pvp;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's start: saves the bundled config.yml into the data folder and registers the kit
 * sign listener.
 */
public class main extends JavaPlugin
{
	public void onEnable()
	{
		saveDefaultConfig();
		getServer().getPluginManager().registerEvents(new signs(this), this);
	}
}
