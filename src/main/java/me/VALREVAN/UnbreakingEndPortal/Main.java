/*
 * Right-clicking an end portal frame with a listed diamond item or bow that lacks Unbreaking adds
 * Unbreaking III to it, floats it above the frame with effects, and hands it back after 60 ticks.
 * onEnable registers Interact as the event handler. Interact checks the player lock, the frame
 * lock and the held item, then schedules a repeating effect task and a delayed release task. The
 * two shared locks, usedFrames and enchanting, are set in Interact and cleared by the release
 * task.
 */
package me.VALREVAN.UnbreakingEndPortal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class Main extends JavaPlugin implements Listener {

	/**
	 * Held item types that can be enchanted; any other non-air item gets the refusal message.
	 */
	private static List<Material> enchantable = new ArrayList<Material>();
	/**
	 * Only the keys are used, to mark frames in use; each value is stored as null.
	 */
	public final HashMap<Block, ArrayList<Block>> usedFrames = new HashMap<Block, ArrayList<Block>>();
	/**
	 * Holds a player's UUID while their item is out, so each player can run one item at a time.
	 */
	private List<UUID> enchanting = new ArrayList<UUID>();

	static {
		enchantable.add(Material.DIAMOND_SWORD);
		enchantable.add(Material.DIAMOND_HELMET);
		enchantable.add(Material.DIAMOND_CHESTPLATE);
		enchantable.add(Material.DIAMOND_LEGGINGS);
		enchantable.add(Material.DIAMOND_BOOTS);
		enchantable.add(Material.BOW);
		enchantable.add(Material.DIAMOND_AXE);
	}

	@Override
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(this, this);
	}

	@EventHandler
	public void Interact(final PlayerInteractEvent e) {
		final Player p = e.getPlayer();
		ItemStack Is = p.getItemInHand();
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK && e.getClickedBlock().getType() == Material.ENDER_PORTAL_FRAME) {
			final Block b = e.getClickedBlock();
			final Location Loc = b.getLocation();
			// Cancelled on every frame right-click, even when a check below refuses.
			e.setCancelled(true);
			if (enchanting.contains(p.getUniqueId())) {
				p.sendMessage("§cYou are already enchanting an item.");
				return;
			}

			if (usedFrames.containsKey(b)) {
				p.sendMessage("§cThis unbreaker is already being used.");
				return;
			}

			if (Is.getType() == Material.AIR) {
				p.sendMessage("§cPlease hold an item in your hand.");
				return;
			}
			// An item with Unbreaking at any level is refused.
			if (enchantable.contains(Is.getType()) && ! Is.getItemMeta().hasEnchant(Enchantment.DURABILITY)) {
				usedFrames.put(b, null);
				enchanting.add(p.getUniqueId());
				p.setItemInHand(null);
				p.updateInventory();
				Is.addEnchantment(Enchantment.DURABILITY, 3);
				// add changes Loc itself, so Loc and IL are the same point: frame (10,64,20) gives
				// (10.5,65.5,20.5).
				final Location IL = Loc.add(0.5, 1.5, 0.5);
				final Item I = Loc.getWorld().dropItem(IL, Is);
				I.setVelocity(new Vector(0, 0, 0));
				I.teleport(IL);
				// The long delay stops any pickup while the item floats; the release task lowers
				// it to 0 if needed.
				I.setPickupDelay(30000);
				// Runs at ticks 3, 13, … 53 before the release task cancels it, six times in all;
				// the teleport holds the item in place.
				final int Task = getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
					@Override
					public void run() {
						I.getWorld().playEffect(I.getLocation(), Effect.ENDER_SIGNAL, 1);
						I.getWorld().playEffect(I.getLocation(), Effect.STEP_SOUND, 120);
						I.getWorld().playEffect(I.getLocation(), Effect.CLICK1, 120);
						I.getWorld().playSound(I.getLocation(), Sound.ENDERMAN_TELEPORT, 0.8F,
								(float) Math.random() + 0.9F);
						I.teleport(IL);
					}
				}, 3, 10);

				// After 60 ticks the frame and player are released, the effects stop, and the
				// stack returns to the inventory, or waits to be picked up if that is full.
				getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
					@Override
					public void run() {
						usedFrames.remove(b);
						enchanting.remove(p.getUniqueId());
						Bukkit.getScheduler().cancelTask(Task);
						// addItem returns the leftover stacks, so an empty map means the whole
						// stack was stored.
						if (p.getInventory().addItem(I.getItemStack()).isEmpty()) I.remove(); else I.setPickupDelay(0);
						p.updateInventory();
					}
				}, 60);

			} else {
				p.sendMessage("§cYou cannot enchant this item.");
			}
		}
	}
}
