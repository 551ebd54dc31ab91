// Stand-in for the Bukkit API, written from what the plug-in calls; not the real one.
package org.bukkit.potion;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Potion
{
	final PotionType type;
	final int level;
	boolean splash;

	public Potion(PotionType type)
	{
		this(type, 1);
	}

	public Potion(PotionType type, int level)
	{
		this.type = type;
		this.level = level;
	}

	public void setSplash(boolean splash)
	{
		this.splash = splash;
	}

	public ItemStack toItemStack(int amount)
	{
		ItemStack item = new ItemStack(Material.POTION, amount);
		item.potion = type + " level " + level + (splash ? " splash" : "");
		return item;
	}
}
