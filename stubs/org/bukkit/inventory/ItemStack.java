// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

@lombok.Data
public class ItemStack {
	private final Material type;
	private final Map<Enchantment, Integer> enchantments = new HashMap<>();

	/**
	 * Returns the stack itself, while Bukkit returns a copy.
	 */
	public ItemStack getItemMeta() { return this; }
	public boolean hasEnchant(Enchantment enchantment) { return enchantments.containsKey(enchantment); }
	public void addEnchantment(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }
}
