// Stand-in for the Bukkit API, written from what the plug-in calls; not the real one.
package org.bukkit.inventory;

public interface EntityEquipment
{
	void setHelmet(ItemStack helmet);

	void setChestplate(ItemStack chestplate);

	void setLeggings(ItemStack leggings);

	void setBoots(ItemStack boots);
}
