// Stand-in for the Bukkit API, written from what the plug-in calls; not the real one.
package org.bukkit.inventory;

import java.util.HashMap;

public interface PlayerInventory
{
	HashMap<Integer, ItemStack> addItem(ItemStack... items);

	HashMap<Integer, ItemStack> removeItem(ItemStack... items);

	void clear();

	void setHelmet(ItemStack helmet);

	void setChestplate(ItemStack chestplate);

	void setLeggings(ItemStack leggings);

	void setBoots(ItemStack boots);
}
