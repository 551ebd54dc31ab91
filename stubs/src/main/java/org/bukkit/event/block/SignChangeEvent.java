// Stand-in for the Bukkit API, written from what the plug-in calls; not the real one.
package org.bukkit.event.block;

import org.bukkit.event.Event;

public class SignChangeEvent extends Event
{
	final String[] lines;

	/** Server side: the four lines written, which the handlers may change in place. */
	public SignChangeEvent(String[] lines)
	{
		this.lines = lines;
	}

	public String getLine(int index)
	{
		return lines[index];
	}

	public void setLine(int index, String line)
	{
		lines[index] = line;
	}
}
