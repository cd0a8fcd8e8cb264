/*
 * Adds two named items to the server, a diamond called Water Crystal and a book called Magic Guide
 * with lore, and registers a shaped recipe for each when the plugin is enabled. Any non-physical
 * click while holding that book opens a menu. In the menu, clicking the named diamond switches to
 * a second page that shows the crystal's recipe. Both pages share one title, and the click handler
 * uses that title to cancel every click in them. Operators can also get the book with the mt guide
 * command.
 */
package fr.daltebex.plugin;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Magicraft extends JavaPlugin implements Listener {

	public Logger log = Bukkit.getServer().getLogger();
	public String prefix = ChatColor.AQUA + "[" + "§3Magicraft" + ChatColor.AQUA + "] " + "§a";
	
	
	/**
	 * Both the recipe and the command give out this stack, but its name and lore are only set in
	 * onEnable.
	 */
	ItemStack magic_guide = new ItemStack(Material.BOOK, 1);
	/**
	 * The stack size is the recipe output; the crystal is itself a diamond, so one craft gives 1.
	 */
	ItemStack water_crystal = new ItemStack(Material.DIAMOND, 1);
	
	public void onEnable(){
		log.info(ChatColor.GREEN + "Magic is Enabled...");
		
		PluginManager pm = Bukkit.getServer().getPluginManager();
		// This registration is what lets onAction and InventoryClick receive events.
		pm.registerEvents(this, this);

		
		// Item Modification
		
		ItemMeta water_crystal_meta = water_crystal.getItemMeta();
		
		ItemMeta magic_guide_meta = magic_guide.getItemMeta();
		
		
		// onAction and InventoryClick compare against these exact names, so a change here needs
		// the same change in their string literals.
		water_crystal_meta.setDisplayName("§3Water Crystal");
		water_crystal.setItemMeta(water_crystal_meta);
		
		magic_guide_meta.setDisplayName("§cMagic Guide");
		List<String> magic_guide_lore = new ArrayList<String>();
		magic_guide_lore.add(ChatColor.AQUA + "This guide is");
		magic_guide_lore.add(ChatColor.AQUA + "essential for craft");
		magic_guide_lore.add(ChatColor.AQUA + "& others...");
		magic_guide_meta.setLore(magic_guide_lore);
		magic_guide.setItemMeta(magic_guide_meta);
		
		//Recipes 
		
		ShapedRecipe water_crystals = new ShapedRecipe(water_crystal)
		.shape(" W ", 
			   " D ", 
			   " W ")
		.setIngredient('D', Material.DIAMOND)
		.setIngredient('W', Material.WATER_BUCKET);
		
		
		ShapedRecipe magic_guides = new ShapedRecipe(magic_guide)
		.shape(" G ", 
			   " D ", 
			   " B ")
		.setIngredient('G', Material.GOLD_INGOT)
		.setIngredient('D', Material.DIAMOND)
		.setIngredient('B', Material.BOOK);
		
		// The recipes are built after the meta is applied, so their results are the named items.
		Bukkit.getServer().addRecipe(water_crystals);
		Bukkit.getServer().addRecipe(magic_guides);
	}
	
	public void onDisable(){
		log.info(ChatColor.RED + "Magic is Disabled...");
	}
	
	// GUIDES
	
	public void GuidePagePrincipal(Player p) {
		
		// The title must match the one InventoryClick checks; 36 slots gives four rows of nine.
		Inventory Principal = Bukkit.createInventory(null, 36, "§cMagic Guide");
		
		ItemStack water_crystal_craft = new ItemStack(Material.DIAMOND, 1);
		ItemMeta water_crystal_craft_meta = water_crystal_craft.getItemMeta();
		water_crystal_craft_meta.setDisplayName("§3Water Crystal");
		water_crystal_craft.setItemMeta(water_crystal_craft_meta);
		// This stack has the name InventoryClick looks for, so clicking it opens the water crystal
		// page.
		Principal.setItem(0, water_crystal_craft);
		
		p.openInventory(Principal);
		
	}
	
	public void GuidePageWaterCrystal(Player p) {
		Inventory WaterCrystal = Bukkit.createInventory(null, 36, "§cMagic Guide");	
		
		// Slots 9, 18 and 27 are the first column of rows two to four, so bucket, diamond and
		// bucket stack from top to bottom like the recipe. They have no meta, so InventoryClick
		// stops at its hasItemMeta check when they are clicked.
		WaterCrystal.setItem(27, new ItemStack(Material.WATER_BUCKET, 1));
		WaterCrystal.setItem(18, new ItemStack(Material.DIAMOND, 1));
		WaterCrystal.setItem(9, new ItemStack(Material.WATER_BUCKET, 1));
		p.openInventory(WaterCrystal);
		
	}
	
	// Events
	
	@EventHandler
	public void onAction(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		Action a = e.getAction();
		ItemStack ih = e.getItem();
		
		// PHYSICAL covers pressure plates and similar triggers; a null or air item means an empty
		// hand, and returning here keeps getItemMeta from being called without an item.
		if ((a == Action.PHYSICAL) || ih == null || ih.getType() == Material.AIR) 
			return;
		
		if (ih.getType() == Material.BOOK) 
			if ("§cMagic Guide".equalsIgnoreCase(ih.getItemMeta().getDisplayName())) {
				GuidePagePrincipal(p);
				return;
		}
		
	}
	
	@EventHandler
	public void InventoryClick(InventoryClickEvent e) {
		// This matches both guide pages because they share a title; every other inventory is left
		// alone.
		if (!e.getInventory().getName().equalsIgnoreCase("§cMagic Guide")) return;

		Player p = (Player)e.getWhoClicked();
		
		// Cancelling before any item check stops every click in the guide pages from moving items.
		e.setCancelled(true);
		
		if (e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR || !e.getCurrentItem().hasItemMeta()) {
			e.setCancelled(true);
			return;
		}
		
		if (e.getCurrentItem().getType() == Material.DIAMOND)
			if ("§3Water Crystal".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
				GuidePageWaterCrystal(p);
				return;
			}
		
	}
	
	//Commands
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Returning false makes Bukkit show the command's usage text to the console.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "You not have right to execute this command.");
			return false;
		} 
		
		Player p = (Player)sender;
		PlayerInventory inventory = p.getInventory();
		
		// Non-operators and other labels get the refusal. More than one argument, or any word
		// other than guide, does nothing.
		if (label.equalsIgnoreCase("mt") && p.isOp()) {
			if (args.length == 0) {
				p.sendMessage(prefix + "/mt <guide>");
			} else if (args.length == 1) {
				if (args[0].equalsIgnoreCase("guide")) {
					inventory.addItem(magic_guide);
					p.sendMessage(prefix + "You now have the Magic Guide.");
				}
			}
		} else {
			sender.sendMessage(ChatColor.RED + "You not have right to execute this command.");
		}
		// Returning true keeps the usage text from showing on every player path.
		return true;
	}
}
