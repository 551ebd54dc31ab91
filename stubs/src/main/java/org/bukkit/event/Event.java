// Stand-in for the Bukkit API, written from what the plug-in calls; not the real one.
package org.bukkit.event;

public abstract class Event
{
}
