// Stand-in for a player's inventory on the Bukkit server: 36 slots and four armour slots; not the real one.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class inventory implements PlayerInventory, EntityEquipment
{
	final ItemStack[] slots = new ItemStack[36];
	/** Helmet, chestplate, leggings, boots. */
	final ItemStack[] armour = new ItemStack[4];

	/** Puts each item into the first free slot; what finds none is handed back. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items)
	{
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int i = 0; i < items.length; i++) {
			int slot = Arrays.asList(slots).indexOf(null);
			if (slot < 0) {
				left.put(i, items[i]);
			}
			else {
				slots[slot] = items[i];
			}
		}
		return left;
	}

	/** Takes out a stack like each item; what is not there is handed back. */
	public HashMap<Integer, ItemStack> removeItem(ItemStack... items)
	{
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int i = 0; i < items.length; i++) {
			left.put(i, items[i]);
			for (int slot = 0; slot < slots.length && left.containsKey(i); slot++) {
				if (slots[slot] != null && slots[slot].toString().equals(items[i].toString())) {
					slots[slot] = null;
					left.remove(i);
				}
			}
		}
		return left;
	}

	public void clear()
	{
		Arrays.fill(slots, null);
		Arrays.fill(armour, null);
	}

	public void setHelmet(ItemStack helmet)
	{
		armour[0] = helmet;
	}

	public void setChestplate(ItemStack chestplate)
	{
		armour[1] = chestplate;
	}

	public void setLeggings(ItemStack leggings)
	{
		armour[2] = leggings;
	}

	public void setBoots(ItemStack boots)
	{
		armour[3] = boots;
	}

	public String toString()
	{
		List<ItemStack> items = new ArrayList<ItemStack>();
		for (ItemStack item : slots) {
			if (item != null) {
				items.add(item);
			}
		}
		return "items: " + items + "\narmour: " + Arrays.asList(armour);
	}
}
