// Stand-in for the Bukkit API, written from what the plug-in calls; not the real one.
package org.bukkit.potion;

public enum PotionType
{
	INSTANT_DAMAGE, INSTANT_HEAL, STRENGTH, FIRE_RESISTANCE, SPEED, NIGHT_VISION
}
