// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

@lombok.Data
@lombok.AllArgsConstructor
public class Player {
	private final UUID uniqueId;
	private ItemStack itemInHand;

	public void setItemInHand(ItemStack item) { itemInHand = item == null ? new ItemStack(Material.AIR) : item; }
	public Player getInventory() { return this; }
	/**
	 * Prints instead of storing; Bukkit returns the items that did not fit.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack item) { System.out.println(item); return new HashMap<>(); }
	public void sendMessage(String message) { System.out.println(message); }
	public void updateInventory() {}
}
