// Bukkit stand-in.
package org.bukkit;

public class Bukkit {
	public static final Server server = new Server();
	/**
	 * Bukkit returns a PluginManager here, not the server.
	 */
	public static Server getPluginManager() { return server; }
	public static Server getScheduler() { return server; }
}
