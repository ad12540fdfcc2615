// Stand-in for the Bukkit API, not the real one: stacks in slots, the first slot in the main hand.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.Objects;

import org.bukkit.Material;

public class PlayerInventory {

	private final ItemStack[] slots = new ItemStack[36];

	/**
	 * Never merges into existing stacks, unlike Bukkit.
	 */
	public void addItem(ItemStack item) {
		int free = Arrays.asList(slots).indexOf(null);
		if (free >= 0) {
			slots[free] = item;
		}
	}

	public void remove(ItemStack item) {
		Arrays.asList(slots).replaceAll(slot -> slot != null && slot.type == item.type && slot.amount == item.amount ? null : slot);
	}

	public boolean contains(Material type) {
		return Arrays.stream(slots).anyMatch(slot -> slot != null && slot.type == type);
	}

	public ItemStack getItemInMainHand() {
		return slots[0] != null ? slots[0] : new ItemStack(Material.AIR);
	}

	@Override
	public String toString() {
		return Arrays.stream(slots).filter(Objects::nonNull).toList().toString();
	}
}
