/*
 * Runs the plugin named as main in plugin.yml on the Bukkit stubs: before each test a new Server
 * enables it and an op runs "mt guide", filling the op's slot 0 with the guide.
 */
package fr.daltebex.plugin;

import static org.junit.Assert.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.*;

public class MagicraftTest {

	Server server;
	/**
	 * JUnit makes a new instance per test, so each test has a fresh op.
	 */
	Player op = new Player(true);

	@Before
	public void start() throws ReflectiveOperationException {
		server = new Server();
		server.dispatch(op, "mt guide");
	}

	@Test
	public void enableAddsBothRecipes() {
		// The stub's ItemStack.toString joins type, x, amount and display name, so this is one
		// DIAMOND named Water Crystal.
		assertEquals("DIAMOND x1 §3Water Crystal", server.recipes.get(0).result.toString());
		assertEquals(Material.WATER_BUCKET, server.recipes.get(0).ingredients.get('W'));
		assertEquals(Material.GOLD_INGOT, server.recipes.get(1).ingredients.get('G'));
	}

	@Test
	public void guideCommandIsForOpsOnly() {
		server.dispatch(message -> assertEquals("§cYou not have right to execute this command.", message), "mt guide");
		Player player = new Player(false);
		server.dispatch(player, "mt guide");
		assertNull(player.getInventory().getItem(0));
		assertEquals("§cMagic Guide", op.getInventory().getItem(0).getItemMeta().getDisplayName());
	}

	@Test
	public void guideOpensAndItsClicksAreCancelled() throws ReflectiveOperationException {
		// The stub's getItem reads slot 0, which holds the guide given in start.
		server.getPluginManager().callEvent(new PlayerInteractEvent(op, Action.RIGHT_CLICK_AIR));
		assertEquals("§3Water Crystal", op.getOpenInventory().getItem(0).getItemMeta().getDisplayName());
		InventoryClickEvent click = new InventoryClickEvent(op, 0);
		server.getPluginManager().callEvent(click);
		assertTrue(click.cancelled);
		assertEquals(Material.WATER_BUCKET, op.getOpenInventory().getItem(9).getType());
	}
}
