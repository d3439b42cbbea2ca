// Bukkit stand-in.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;

public abstract class JavaPlugin {
	/**
	 * Abstract here, while Bukkit gives onEnable an empty body.
	 */
	public abstract void onEnable();
	public Server getServer() { return Bukkit.server; }
}
