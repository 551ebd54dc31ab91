// Stand-in for the Bukkit API, written from what the plug-in calls; not the real one.
package org.bukkit.entity;

import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public interface Player
{
	String getName();

	boolean hasPermission(String permission);

	void sendMessage(String message);

	PlayerInventory getInventory();

	EntityEquipment getEquipment();

	void removePotionEffect(PotionEffectType type);

	boolean addPotionEffect(PotionEffect effect);

	void updateInventory();

	Player getPlayer();
}
