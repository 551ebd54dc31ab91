// Stand-in for the Bukkit API, written from what the plug-in calls; not the real one.
package org.bukkit.event.block;

public enum Action
{
	RIGHT_CLICK_BLOCK, LEFT_CLICK_BLOCK
}
