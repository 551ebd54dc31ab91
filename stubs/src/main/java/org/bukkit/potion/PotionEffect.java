// Stand-in for the Bukkit API, written from what the plug-in calls; not the real one.
package org.bukkit.potion;

public class PotionEffect
{
	final PotionEffectType type;
	final int duration;
	final int amplifier;

	public PotionEffect(PotionEffectType type, int duration, int amplifier)
	{
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	/** Server side: the type an effect is kept under. */
	public PotionEffectType getType()
	{
		return type;
	}

	public String toString()
	{
		return type + " for " + duration + " ticks, amplifier " + amplifier;
	}
}
