// Bukkit stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

public class InventoryClickEvent {

	private final Player player;
	private final int slot;
	public boolean cancelled;

	public InventoryClickEvent(Player player, int slot) {
		this.player = player;
		this.slot = slot;
	}

	public Inventory getInventory() {
		return player.getOpenInventory();
	}

	public Player getWhoClicked() {
		return player;
	}

	/**
	 * Uses the slot directly on the open inventory, not Bukkit's raw view slot.
	 */
	public ItemStack getCurrentItem() {
		return getInventory().getItem(slot);
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
