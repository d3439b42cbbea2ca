// Bukkit stand-in.
package org.bukkit;

public class Location {
	public Server getWorld() { return Bukkit.server; }
	/**
	 * Ignores the offsets, while Bukkit adds them to this location.
	 */
	public Location add(double x, double y, double z) { return this; }
}
