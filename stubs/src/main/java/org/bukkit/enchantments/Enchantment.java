// Stand-in for the Bukkit API, written from what the plug-in calls; not the real one.
package org.bukkit.enchantments;

public enum Enchantment
{
	ARROW_DAMAGE(5), DAMAGE_ALL(5), FIRE_ASPECT(2), DURABILITY(3), PROTECTION_ENVIRONMENTAL(4);

	final int max;

	Enchantment(int max)
	{
		this.max = max;
	}

	public int getMaxLevel()
	{
		return max;
	}
}
