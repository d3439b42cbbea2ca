// Bukkit stand-in.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final List<Listener> listeners = new ArrayList<>();
	private final List<Runnable> tasks = new ArrayList<>();
	private final Map<Integer, long[]> times = new TreeMap<>();
	private long tick;

	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	public Server getScheduler() { return this; }
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		times.put(tasks.size(), new long[] { tick + delay, period });
		tasks.add(task);
		return tasks.size() - 1;
	}
	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) { return scheduleSyncRepeatingTask(plugin, task, delay, 0); }
	public void cancelTask(int id) { times.remove(id); }
	/**
	 * Bukkit's Server has no such method; it advances a tick counter and runs every task that is
	 * due, moving repeating ones on by their period.
	 */
	public void run(int ticks) {
		while (ticks-- > 0) {
			tick++;
			for (int id : new ArrayList<>(times.keySet())) {
				long[] time = times.get(id);
				if (time == null || time[0] > tick) continue;
				tasks.get(id).run();
				if (time[1] > 0) time[0] += time[1]; else times.remove(id);
			}
		}
	}
	public Item dropItem(Location location, ItemStack item) { return new Item(location, item); }
	/**
	 * Both effects do nothing here, while Bukkit shows them to nearby players.
	 */
	public void playEffect(Location location, Effect effect, int data) {}
	public void playSound(Location location, Sound sound, float volume, float pitch) {}

	public static void main(String[] args) throws Exception {
		Properties yml = new Properties();
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		((JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance()).onEnable();
		Block frame = new Block(Material.ENDER_PORTAL_FRAME, new Location());
		for (String type : args) {
			Player player = new Player(UUID.randomUUID(), new ItemStack(Material.valueOf(type)));
			PlayerInteractEvent event = new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, frame);
			// Invokes every handler method with the event, while Bukkit only calls handlers whose
			// parameter type matches the event.
			for (Listener listener : Bukkit.server.listeners)
				for (Method method : listener.getClass().getMethods())
					if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
		}
		Bukkit.server.run(60);
	}
}
