// Stand-in for a player on the Bukkit server; not the real one.
package standin;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.entity.Player;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class player implements Player
{
	final String name;
	/** Granted by a permissions plug-in; here by the console or a test. */
	public final Set<String> permissions = new HashSet<String>();
	public final List<String> messages = new ArrayList<String>();
	final inventory inventory = new inventory();
	final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();

	public player(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public boolean hasPermission(String permission)
	{
		return permissions.contains(permission);
	}

	public void sendMessage(String message)
	{
		messages.add(message);
	}

	public PlayerInventory getInventory()
	{
		return inventory;
	}

	/** The same armour slots as the inventory's. */
	public EntityEquipment getEquipment()
	{
		return inventory;
	}

	public void removePotionEffect(PotionEffectType type)
	{
		effects.remove(type);
	}

	public boolean addPotionEffect(PotionEffect effect)
	{
		effects.put(effect.getType(), effect);
		return true;
	}

	/** Sends the inventory to the game client; there is none here. */
	public void updateInventory()
	{
	}

	public Player getPlayer()
	{
		return this;
	}

	/** Inventory, armour and effects, as the console prints them. */
	public String toString()
	{
		return inventory + "\neffects: " + effects.values();
	}
}
