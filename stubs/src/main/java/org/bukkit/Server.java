// Stand-in for the Bukkit API, written from what the plug-in calls; not the real one.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public interface Server
{
	PluginManager getPluginManager();
}
