// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public class Player implements CommandSender {

	private final boolean op;
	private final PlayerInventory inventory = new PlayerInventory();
	private Inventory open = inventory;

	public Player(boolean op) {
		this.op = op;
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public boolean isOp() {
		return op;
	}

	/**
	 * Returns an Inventory, where Bukkit returns an InventoryView.
	 */
	public Inventory getOpenInventory() {
		return open;
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		System.out.println(inventory);
	}
}
