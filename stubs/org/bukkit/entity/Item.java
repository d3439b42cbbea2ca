// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

@lombok.Data
public class Item {
	private final Location location;
	private final ItemStack itemStack;
	private Vector velocity;
	private int pickupDelay;

	public Server getWorld() { return location.getWorld(); }
	/**
	 * Never moves the item, unlike Bukkit.
	 */
	public boolean teleport(Location location) { return true; }
	public void remove() {}
}
