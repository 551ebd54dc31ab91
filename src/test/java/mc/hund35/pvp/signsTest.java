/*
 * Tests the kit-sign plug-in end to end: before each test it is loaded into a fresh server whose
 * plugins folder is a JUnit temporary directory. The tests then write signs at named spots, click
 * them as players and kill players. They assert on sign lines, on players' messages and on the
 * printed inventory, armour and effects. A spot must be written with server.sign before a click on
 * it finds the sign; a click on any other spot hits a plain block.
 */
package mc.hund35.pvp;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Material;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.loader;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.player;
import standin.server;

/** What the plug-in does, played through the stand-in server as it loads the plug-in. */
class signsTest
{
	/**
	 * The first line a kit sign is expected to get, with § colour codes.
	 */
	static final String HEADER = "§3[§bKitPvP§3]";

	/**
	 * A fresh directory for each test, so saveDefaultConfig copies the bundled config.yml again
	 * and an edit in one test does not reach another.
	 */
	@TempDir
	File plugins;
	final server server = new server();

	@BeforeEach
	void load() throws ReflectiveOperationException
	{
		// Must run before any sign or click: enabling saves the config and registers the listener
		// that the server's events reach.
		loader.load(server, plugins);
	}

	/** A player with some arrows, an effect and the given permissions. */
	player holding(String name, String... permissions)
	{
		player p = server.player(name);
		p.permissions.addAll(Arrays.asList(permissions));
		// Neither the arrows nor the wither effect appear in the expected kit strings, so a claim
		// must remove them; the no-permission test expects both unchanged.
		p.getInventory().addItem(new ItemStack(Material.ARROW, 5));
		p.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 100, 0));
		return p;
	}

	@Test
	void loadingSavesTheConfigAndRegistersTheSigns()
	{
		assertTrue(new File(plugins, "pvp/config.yml").isFile());
		assertEquals("Archer", server.sign("a", "archer").lines[1]);
	}

	@Test
	void keywordsInAnyCaseMakeKitSigns()
	{
		String[][] kits = { { "ARCHER", "Archer" }, { "Fighter", "Fighter" }, { "overLord", "Overlord" }, { "OwnerKit", "OWNER" }, { "wIzArD", "Wizard" } };
		for (String[] kit : kits) {
			assertArrayEquals(new String[] { HEADER, kit[1], "", "" }, server.sign("s", kit[0]).lines);
		}
		// A near miss such as "archers" leaves all four lines as written.
		assertArrayEquals(new String[] { "archers", "", "", "" }, server.sign("s", "archers").lines);
	}

	@Test
	void eachKitGivesWhatSignsLists()
	{
		// Shared by all four diamond armour pieces; enchantments print in the order they were
		// added.
		String ench = " {PROTECTION_ENVIRONMENTAL=4, DURABILITY=3}";
		// Each row holds the keyword, the permission it needs and the expected player text after a
		// right-click.
		String[][] kits = {
			{ "archer", "kitpvp.archer", "items: [BOW x1 {ARROW_DAMAGE=2}, ARROW x64, ARROW x64]\n"
				+ "armour: [CHAINMAIL_HELMET x1, CHAINMAIL_CHESTPLATE x1, CHAINMAIL_LEGGINGS x1, CHAINMAIL_BOOTS x1]\n"
				+ "effects: [SPEED for 2500 ticks, amplifier 0]" },
			{ "fighter", "kitpvp.fighter", "items: [DIAMOND_SWORD x1]\n"
				+ "armour: [IRON_HELMET x1, IRON_CHESTPLATE x1, IRON_LEGGINGS x1, IRON_BOOTS x1]\n"
				+ "effects: [SPEED for 1250 ticks, amplifier 0]" },
			{ "overlord", "kitpvp.overlord", "items: [STONE_AXE x1 {DAMAGE_ALL=1}]\n"
				+ "armour: [LEATHER_HELMET x1, LEATHER_CHESTPLATE x1, LEATHER_LEGGINGS x1, LEATHER_BOOTS x1]\n"
				+ "effects: [JUMP for 10000000 ticks, amplifier 1, SLOW for 10000000 ticks, amplifier 1]" },
			{ "ownerkit", "kitpvp.owner", "items: [DIAMOND_SWORD x1 {DAMAGE_ALL=5, FIRE_ASPECT=2, DURABILITY=3}]\n"
				+ "armour: [DIAMOND_HELMET x1" + ench + ", DIAMOND_CHESTPLATE x1" + ench + ", DIAMOND_LEGGINGS x1" + ench + ", DIAMOND_BOOTS x1" + ench + "]\n"
				+ "effects: [SPEED for 500000 ticks, amplifier 1, INCREASE_DAMAGE for 500000 ticks, amplifier 1]" },
			{ "wizard", "kitpvp.wizard", "items: [WOOD_SWORD x1, POTION x1 INSTANT_DAMAGE level 1 splash, POTION x1 INSTANT_DAMAGE level 1 splash, "
				+ "POTION x1 INSTANT_HEAL level 1 splash, POTION x1 INSTANT_HEAL level 1 splash, POTION x1 STRENGTH level 1 splash, "
				+ "POTION x1 FIRE_RESISTANCE level 1, POTION x1 SPEED level 2, POTION x1 NIGHT_VISION level 2]\n"
				+ "armour: [LEATHER_HELMET x1, GOLD_CHESTPLATE x1, LEATHER_LEGGINGS x1, LEATHER_BOOTS x1]\n"
				+ "effects: []" } };
		for (String[] kit : kits) {
			// Each kit gets a new player with its own name, so no row starts with an earlier kit
			// claimed.
			player p = holding(kit[0], kit[1]);
			server.sign(kit[0], kit[0]);
			assertEquals(kit[2], server.click(kit[0], kit[0], Action.RIGHT_CLICK_BLOCK).toString(), kit[0]);
			// A successful claim sends no message.
			assertEquals(Collections.emptyList(), p.messages);
		}
	}

	/** Also: a left-click on a kit sign and a right-click on a plain block do nothing. */
	@Test
	void withoutPermissionThePlayerGetsTheEditedUsePermAndKeepsItsThings() throws Exception
	{
		// Overwrites the config after loading, so this passes only if the message is read from the
		// file at click time, with & turned into §.
		Files.write(new File(plugins, "pvp/config.yml").toPath(), "UsePerm: '&4Ask &ean admin'".getBytes(StandardCharsets.UTF_8));
		player p = holding("bob", "kitpvp.fighter");
		String before = p.toString();
		server.sign("a", "archer");
		server.sign("f", "fighter");
		// Only this click may send a message: the left-click and the plain block are expected to
		// send nothing and change nothing.
		server.click("bob", "a", Action.RIGHT_CLICK_BLOCK);
		server.click("bob", "f", Action.LEFT_CLICK_BLOCK);
		server.click("bob", "nowhere", Action.RIGHT_CLICK_BLOCK);
		assertEquals(Arrays.asList("§4Ask §ean admin"), p.messages);
		assertEquals(before, p.toString());
	}

	/** Also: permission is checked first, so a player holding a kit still gets UsePerm for a kit it may not take. */
	@Test
	void aSecondClaimInOneLifeGetsAlreadyAndChangesNothing()
	{
		player p = holding("bob", "kitpvp.archer", "kitpvp.wizard");
		server.sign("a", "archer");
		server.sign("w", "wizard");
		server.sign("o", "ownerkit");
		String kit = server.click("bob", "a", Action.RIGHT_CLICK_BLOCK).toString();
		// Wizard is permitted, but a kit is already held, so only the "already" message follows.
		server.click("bob", "w", Action.RIGHT_CLICK_BLOCK);
		// Ownerkit is not permitted: the permission message comes even though the player already
		// holds a kit.
		server.click("bob", "o", Action.RIGHT_CLICK_BLOCK);
		assertEquals(Arrays.asList("§cYou already have a kit. Take another after you die.", "§cYou have no permission for this kit."), p.messages);
		assertEquals(kit, p.toString());
	}

	@Test
	void aDeathFreesTheClaim()
	{
		holding("bob", "kitpvp.archer", "kitpvp.fighter");
		server.sign("a", "archer");
		server.sign("f", "fighter");
		server.click("bob", "a", Action.RIGHT_CLICK_BLOCK);
		// The death event alone frees the claim.
		server.die("bob");
		// The item list starting and ending with the sword shows that the archer's bow and arrows
		// were replaced.
		assertTrue(server.click("bob", "f", Action.RIGHT_CLICK_BLOCK).toString().startsWith("items: [DIAMOND_SWORD x1]"));
	}
}
