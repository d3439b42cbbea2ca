// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

@lombok.Data
public class Block {
	/**
	 * The type is final, so there is no setType as Bukkit's Block has.
	 */
	private final Material type;
	private final Location location;
}
