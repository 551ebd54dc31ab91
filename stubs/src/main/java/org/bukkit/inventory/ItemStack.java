// Stand-in for the Bukkit API, written from what the plug-in calls; not the real one.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

public class ItemStack
{
	final Material type;
	final int amount;
	final Map<Enchantment, Integer> enchantments = new LinkedHashMap<Enchantment, Integer>();
	/** Server side: a potion's type, level and splash, as text. */
	public String potion;

	public ItemStack(Material type)
	{
		this(type, 1);
	}

	public ItemStack(Material type, int amount)
	{
		this.type = type;
		this.amount = amount;
	}

	public ItemStack(ItemStack item)
	{
		this(item.type, item.amount);
		enchantments.putAll(item.enchantments);
		potion = item.potion;
	}

	public void addEnchantment(Enchantment enchantment, int level)
	{
		if (level > enchantment.getMaxLevel()) {
			throw new IllegalArgumentException(enchantment + " goes up to " + enchantment.getMaxLevel() + ", not " + level);
		}
		enchantments.put(enchantment, level);
	}

	/** Server side: type, amount, enchantments and potion, as the console prints them. */
	public String toString()
	{
		return type + " x" + amount + (enchantments.isEmpty() ? "" : " " + enchantments) + (potion == null ? "" : " " + potion);
	}
}
