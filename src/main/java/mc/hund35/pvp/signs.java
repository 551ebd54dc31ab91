/*
 * Hands out five fixed PvP kits through signs. Each kit has a pair of handlers: a SignChangeEvent
 * handler turns a freshly written sign whose first line is the kit keyword into a kit sign, and a
 * PlayerInteractEvent handler acts when a player right-clicks a sign whose second line names the
 * kit. That handler checks a permission, then replaces the player's inventory, armour and potion
 * effects with the kit's. The inuse list of player names is shared by all five kits, so a player
 * can claim only one kit until onDeath removes the name. Refusal messages are read from the
 * plugin's config, with & colour codes turned into § codes.
 */
package mc.hund35.pvp;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.Potion;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.potion.PotionType;

/**
 * Every handler here is a Bukkit listener method, so none of them fires until an instance is
 * registered with the server's plugin manager.
 */
public class signs implements Listener
{
  /**
   * Used only to read the "Already" and "UsePerm" message strings from the plugin's config.
   */
  main plugin;
	public signs(main plugin)
	{
		this.plugin = plugin;
	}
	/**
	 * Names of players who have taken a kit in their current life. Each interact handler adds a
	 * name only after its contains check fails, and onDeath takes it out again. Because the list
	 * is keyed by name and shared, holding any kit blocks every other kit. Lookups are linear
	 * scans.
	 */
	ArrayList<String> inuse = new ArrayList<String>();
	FileConfiguration config;
	File cfile;

	/**
	 * Every sign edit reaches all five sign-change handlers. Their keywords (archer, fighter,
	 * overlord, ownerkit, wizard) differ, so at most one of them rewrites a given sign.
	 */
	@EventHandler
	  public void onArcherSignChange(SignChangeEvent e)
	  {
	    // The keyword is matched case-insensitively on the first line. Line 1 is then overwritten
	    // with the kit name that onArcherInteract compares, so the two strings must stay in step.
	    if (e.getLine(0).equalsIgnoreCase("archer")) {
	      // §3 and §b are Minecraft colour codes, giving a two-tone header above the kit name.
	      e.setLine(0, "§3[§bKitPvP§3]");
	      e.setLine(1, "Archer");
	    }
	  }

	  /**
	   * Every interaction from any player reaches all five interact handlers. Each one returns at
	   * once unless the action is a right-click on a block and the block is a sign carrying its
	   * own kit name.
	   */
	  @SuppressWarnings("deprecation")
	@EventHandler
	  public void onArcherInteract(PlayerInteractEvent e)
	  {
	    Player p = e.getPlayer();
	    if (e.getAction() != Action.RIGHT_CLICK_BLOCK) {
	      return;
	    }
	    // getState returns a snapshot of the block. Testing instanceof before the cast keeps
	    // clicks on chests, doors and other blocks from throwing.
	    if (e.getClickedBlock().getState() instanceof Sign)
	    {
	      Sign s = (Sign)e.getClickedBlock().getState();
	      // Any sign with "Archer" on its second line, in any letter case, works here, whether or
	      // not onArcherSignChange wrote it.
	      if (s.getLine(1).equalsIgnoreCase("Archer"))
	      {
	        // The permission is checked before the inuse list. A player without the permission
	        // therefore gets the UsePerm message even if they already hold a kit.
	        if (p.hasPermission("kitpvp.archer")) {
	          // A player who already holds a kit gets the configured "Already" text and keeps
	          // their current gear.
	          if (inuse.contains(p.getName())) {
	        	     String Already = this.plugin.getConfig().getString("Already");
	  	          // Translates the config's & colour codes into the § form the client renders. For
	  	          // example, "&cNo" becomes "§cNo".
	  	          Already = Already.replaceAll("&","§");
	  	          p.sendMessage(Already);
	            return;
	          }
	          // The name is recorded before the gear is handed out, so a second right-click, even
	          // with no death in between, hits the check above.
	          inuse.add(p.getName());
	          PlayerInventory pi = p.getInventory();
	          pi.removeItem(new ItemStack[0]);
	          // The player's existing items are wiped before the kit goes in, so kits replace gear
	          // rather than stack with it.
	          pi.clear();
	          ItemStack bow = new ItemStack(Material.BOW, 1);
	          // Power II. addEnchantment, unlike the unsafe variant, rejects levels outside the
	          // enchantment's range or items it cannot apply to, so changing this level or item
	          // can make the call throw.
	          bow.addEnchantment(Enchantment.ARROW_DAMAGE, 2);
	          // The copy constructor carries the enchantment over to the stack that is actually
	          // added.
	          pi.addItem(new ItemStack[] { new ItemStack(bow) });
	          pi.setHelmet(new ItemStack(Material.CHAINMAIL_HELMET));
	          pi.setChestplate(new ItemStack(Material.CHAINMAIL_CHESTPLATE));
	          pi.setLeggings(new ItemStack(Material.CHAINMAIL_LEGGINGS));
	          pi.setBoots(new ItemStack(Material.CHAINMAIL_BOOTS));
	          // Two stacks of 64 give the archer 128 arrows in two separate slots.
	          pi.addItem(new ItemStack[] { new ItemStack(Material.ARROW, 64) });
	          pi.addItem(new ItemStack[] { new ItemStack(Material.ARROW, 64) });
	          // All 23 effect types listed below are cleared before the kit's own effect is
	          // applied. Besides resetting leftovers, this matters because addPotionEffect without
	          // the force flag does not replace an effect of a type the player already has.
	          p.removePotionEffect(PotionEffectType.NIGHT_VISION);
	          p.removePotionEffect(PotionEffectType.SPEED);
	          p.removePotionEffect(PotionEffectType.JUMP);
	          p.removePotionEffect(PotionEffectType.FAST_DIGGING);
	          p.removePotionEffect(PotionEffectType.INVISIBILITY);
	          p.removePotionEffect(PotionEffectType.SLOW);
	          p.removePotionEffect(PotionEffectType.BLINDNESS);
	          p.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
	          p.removePotionEffect(PotionEffectType.WEAKNESS);
	          p.removePotionEffect(PotionEffectType.POISON);
	          p.removePotionEffect(PotionEffectType.REGENERATION);
	          p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
	          p.removePotionEffect(PotionEffectType.ABSORPTION);
	          p.removePotionEffect(PotionEffectType.CONFUSION);
	          p.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
	          p.removePotionEffect(PotionEffectType.HARM);
	          p.removePotionEffect(PotionEffectType.HEAL);
	          p.removePotionEffect(PotionEffectType.HEALTH_BOOST);
	          p.removePotionEffect(PotionEffectType.HUNGER);
	          p.removePotionEffect(PotionEffectType.SATURATION);
	          p.removePotionEffect(PotionEffectType.SLOW_DIGGING);
	          p.removePotionEffect(PotionEffectType.WATER_BREATHING);
	          p.removePotionEffect(PotionEffectType.WITHER);
	          // Durations are in ticks at 20 per second, so 2500 ticks is 125 seconds. Amplifier 0
	          // means Speed I.
	          p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 2500, 0));
	          // Resends the inventory to the client so the new items and armour show immediately.
	          p.updateInventory();
	        }
	        else
	         {
	        	  // Sent when the player lacks this kit's permission. Nothing is added to inuse,
	        	  // so the player can still take a kit they are allowed to use.
	        	  String UsePerm = this.plugin.getConfig().getString("UsePerm");
		          UsePerm = UsePerm.replaceAll("&","§");
		          p.sendMessage(UsePerm);
	          
	        }
	      }
	    }
	  }

	  @EventHandler
	  public void onFighterSignChange(SignChangeEvent e)
	  {
	    // The "fighter" keyword becomes "Fighter" on the second line, the text onFighterInteract
	    // matches.
	    if (e.getLine(0).equalsIgnoreCase("fighter")) {
	      e.setLine(0, "§3[§bKitPvP§3]");
	      e.setLine(1, "Fighter");
	    }
	  }
	  /**
	   * Follows the same right-click, permission and inuse checks as the archer handler, but hands
	   * out the fighter gear.
	   */
	  @SuppressWarnings("deprecation")
	  @EventHandler
	  public void onFighterInteract(PlayerInteractEvent e)
	  {
	    Player p = e.getPlayer();
	    if (e.getAction() != Action.RIGHT_CLICK_BLOCK) {
	      return;
	    }
	    if (e.getClickedBlock().getState() instanceof Sign)
	    {
	      Sign s = (Sign)e.getClickedBlock().getState();
	      if (s.getLine(1).equalsIgnoreCase("Fighter"))
	      {
	        if (p.hasPermission("kitpvp.fighter")) {
	          if (inuse.contains(p.getName())) {
	        	  String Already = this.plugin.getConfig().getString("Already");
		          Already = Already.replaceAll("&","§");
		          p.sendMessage(Already);
	            return;
	          }
	          inuse.add(p.getName());
	          PlayerInventory pi = p.getInventory();
	          pi.removeItem(new ItemStack[0]);
	          pi.clear();
	          // An unenchanted diamond sword with a full set of iron armour.
	          pi.addItem(new ItemStack[] { new ItemStack(Material.DIAMOND_SWORD, 1) });
	          pi.setHelmet(new ItemStack(Material.IRON_HELMET));
	          pi.setChestplate(new ItemStack(Material.IRON_CHESTPLATE));
	          pi.setLeggings(new ItemStack(Material.IRON_LEGGINGS));
	          pi.setBoots(new ItemStack(Material.IRON_BOOTS));
	          // The same 23-effect reset as the other kits, so the Speed effect added below is not
	          // blocked by an existing one.
	          p.removePotionEffect(PotionEffectType.NIGHT_VISION);
	          p.removePotionEffect(PotionEffectType.SPEED);
	          p.removePotionEffect(PotionEffectType.JUMP);
	          p.removePotionEffect(PotionEffectType.FAST_DIGGING);
	          p.removePotionEffect(PotionEffectType.INVISIBILITY);
	          p.removePotionEffect(PotionEffectType.SLOW);
	          p.removePotionEffect(PotionEffectType.BLINDNESS);
	          p.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
	          p.removePotionEffect(PotionEffectType.WEAKNESS);
	          p.removePotionEffect(PotionEffectType.POISON);
	          p.removePotionEffect(PotionEffectType.REGENERATION);
	          p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
	          p.removePotionEffect(PotionEffectType.ABSORPTION);
	          p.removePotionEffect(PotionEffectType.CONFUSION);
	          p.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
	          p.removePotionEffect(PotionEffectType.HARM);
	          p.removePotionEffect(PotionEffectType.HEAL);
	          p.removePotionEffect(PotionEffectType.HEALTH_BOOST);
	          p.removePotionEffect(PotionEffectType.HUNGER);
	          p.removePotionEffect(PotionEffectType.SATURATION);
	          p.removePotionEffect(PotionEffectType.SLOW_DIGGING);
	          p.removePotionEffect(PotionEffectType.WATER_BREATHING);
	          p.removePotionEffect(PotionEffectType.WITHER);
	          // 1250 ticks is 62.5 seconds of Speed I, half the archer's duration.
	          p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 1250, 0));
	          p.updateInventory();
	        }
	        else
	        {
	        	String UsePerm = this.plugin.getConfig().getString("UsePerm");
		          UsePerm = UsePerm.replaceAll("&","§");
		          p.sendMessage(UsePerm);
	        }
	      }
	    }
	  }
	  @EventHandler
	  public void onOverlordSignChange(SignChangeEvent e)
	  {
	    // The "overlord" keyword becomes "Overlord" on the second line, matched by
	    // onOverlordInteract.
	    if (e.getLine(0).equalsIgnoreCase("overlord")) {
	      e.setLine(0, "§3[§bKitPvP§3]");
	      e.setLine(1, "Overlord");
	    }
	  }
	  /**
	   * Same flow as the other kit handlers. The overlord gets a weak weapon and armour but
	   * long-lasting movement effects.
	   */
	  @SuppressWarnings("deprecation")
	  @EventHandler
	  public void onOverlordInteract(PlayerInteractEvent e)
	  {
	    Player p = e.getPlayer();
	    if (e.getAction() != Action.RIGHT_CLICK_BLOCK) {
	      return;
	    }
	    if (e.getClickedBlock().getState() instanceof Sign)
	    {
	      Sign s = (Sign)e.getClickedBlock().getState();
	      if (s.getLine(1).equalsIgnoreCase("Overlord"))
	      {
	        if (p.hasPermission("kitpvp.overlord")) {
	          if (inuse.contains(p.getName())) {
	        	  String Already = this.plugin.getConfig().getString("Already");
		          Already = Already.replaceAll("&","§");
		          p.sendMessage(Already);
	            return;
	          }
	          inuse.add(p.getName());
	          PlayerInventory pi = p.getInventory();
	          pi.removeItem(new ItemStack[0]);
	          pi.clear();
	          ItemStack axe = new ItemStack(Material.STONE_AXE, 1);
	          axe.addEnchantment(Enchantment.DAMAGE_ALL, 1);
	          pi.addItem(new ItemStack[] { new ItemStack(axe) });
	          pi.setHelmet(new ItemStack(Material.LEATHER_HELMET));
	          pi.setChestplate(new ItemStack(Material.LEATHER_CHESTPLATE));
	          pi.setLeggings(new ItemStack(Material.LEATHER_LEGGINGS));
	          pi.setBoots(new ItemStack(Material.LEATHER_BOOTS));
	          // Effects are cleared first so the Jump and Slowness effects below take hold even if
	          // the player had either type already.
	          p.removePotionEffect(PotionEffectType.NIGHT_VISION);
	          p.removePotionEffect(PotionEffectType.SPEED);
	          p.removePotionEffect(PotionEffectType.JUMP);
	          p.removePotionEffect(PotionEffectType.FAST_DIGGING);
	          p.removePotionEffect(PotionEffectType.INVISIBILITY);
	          p.removePotionEffect(PotionEffectType.SLOW);
	          p.removePotionEffect(PotionEffectType.BLINDNESS);
	          p.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
	          p.removePotionEffect(PotionEffectType.WEAKNESS);
	          p.removePotionEffect(PotionEffectType.POISON);
	          p.removePotionEffect(PotionEffectType.REGENERATION);
	          p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
	          p.removePotionEffect(PotionEffectType.ABSORPTION);
	          p.removePotionEffect(PotionEffectType.CONFUSION);
	          p.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
	          p.removePotionEffect(PotionEffectType.HARM);
	          p.removePotionEffect(PotionEffectType.HEAL);
	          p.removePotionEffect(PotionEffectType.HEALTH_BOOST);
	          p.removePotionEffect(PotionEffectType.HUNGER);
	          p.removePotionEffect(PotionEffectType.SATURATION);
	          p.removePotionEffect(PotionEffectType.SLOW_DIGGING);
	          p.removePotionEffect(PotionEffectType.WATER_BREATHING);
	          p.removePotionEffect(PotionEffectType.WITHER);
	          // 10,000,000 ticks is 500,000 seconds, about 5.8 days, so these effects outlast any
	          // normal life. Amplifier 1 gives Jump Boost II and Slowness II.
	          p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 10000000, 1));
	          p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 10000000, 1));
	          p.updateInventory();
	        }
	        else
	        {
	        	 String UsePerm = this.plugin.getConfig().getString("UsePerm");
		          UsePerm = UsePerm.replaceAll("&","§");
		          p.sendMessage(UsePerm);
	        }
	      }
	    }
	  }
	  @EventHandler
	  public void onOwnerSignChange(SignChangeEvent e)
	  {
	    // The keyword "ownerkit" maps to the kit name "OWNER", so the typed keyword and the
	    // displayed name differ for this kit.
	    if (e.getLine(0).equalsIgnoreCase("ownerkit")) {
	      e.setLine(0, "§3[§bKitPvP§3]");
	      e.setLine(1, "OWNER");
	    }
	  }
	 /**
	  * Wraps the checks in a positive Action test instead of returning early, but the order of
	  * checks and outcomes matches the other kit handlers.
	  */
	 @SuppressWarnings("deprecation")
	  @EventHandler
	  public void onOwnerInteract(PlayerInteractEvent e)
	  {
	    Player p = e.getPlayer();
	    if (e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
	      if (e.getClickedBlock().getState() instanceof Sign)
	      {
	        Sign s = (Sign)e.getClickedBlock().getState();
	        if (s.getLine(1).equalsIgnoreCase("OWNER"))
	        {
	          // Needs kitpvp.owner. Without it the player gets the UsePerm message.
	          if (p.hasPermission("kitpvp.owner")) {
	            if (this.inuse.contains(p.getName())) {
	              String Already = this.plugin.getConfig().getString("Already");
			          Already = Already.replaceAll("&","§");
			          p.sendMessage(Already);
	              return;
	            }
	            this.inuse.add(p.getName());
	            PlayerInventory pi = p.getInventory();
	            pi.removeItem(new ItemStack[0]);
	            pi.clear();
	            // The five items are built as locals first so their enchantments are in place
	            // before they are equipped.
	            ItemStack osword = new ItemStack(Material.DIAMOND_SWORD, 1);
	            ItemStack ohelm = new ItemStack(Material.DIAMOND_HELMET, 1);
	            ItemStack ochestplate = new ItemStack(Material.DIAMOND_CHESTPLATE, 1);
	            ItemStack oleggings = new ItemStack(Material.DIAMOND_LEGGINGS, 1);
	            ItemStack oboots = new ItemStack(Material.DIAMOND_BOOTS, 1);
	            
	            // Sharpness V, Fire Aspect II and Unbreaking III, each at the highest level
	            // addEnchantment accepts. The armour below gets Protection IV and Unbreaking III
	            // the same way.
	            osword.addEnchantment(Enchantment.DAMAGE_ALL, 5);
	            osword.addEnchantment(Enchantment.FIRE_ASPECT, 2);
	            osword.addEnchantment(Enchantment.DURABILITY, 3);
	            ohelm.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
	            ohelm.addEnchantment(Enchantment.DURABILITY, 3);
	            ochestplate.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
	            ochestplate.addEnchantment(Enchantment.DURABILITY, 3);
	            oleggings.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
	            oleggings.addEnchantment(Enchantment.DURABILITY, 3);
	            oboots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
	            oboots.addEnchantment(Enchantment.DURABILITY, 3);
	            
	            pi.addItem(new ItemStack[] { new ItemStack(osword) });
	            // For a player, getEquipment sets the same armour slots as the PlayerInventory
	            // setters used by the other kits.
	            p.getEquipment().setHelmet(ohelm);
	            p.getEquipment().setChestplate(ochestplate);
	            p.getEquipment().setLeggings(oleggings);
	            p.getEquipment().setBoots(oboots);
	           
	            p.removePotionEffect(PotionEffectType.NIGHT_VISION);
	            p.removePotionEffect(PotionEffectType.SPEED);
	            p.removePotionEffect(PotionEffectType.JUMP);
	            p.removePotionEffect(PotionEffectType.FAST_DIGGING);
	            p.removePotionEffect(PotionEffectType.INVISIBILITY);
	            p.removePotionEffect(PotionEffectType.SLOW);
	            p.removePotionEffect(PotionEffectType.BLINDNESS);
	            p.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
	            p.removePotionEffect(PotionEffectType.WEAKNESS);
	            p.removePotionEffect(PotionEffectType.POISON);
	            p.removePotionEffect(PotionEffectType.REGENERATION);
	            p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
	            p.removePotionEffect(PotionEffectType.ABSORPTION);
	            p.removePotionEffect(PotionEffectType.CONFUSION);
	            p.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
	            p.removePotionEffect(PotionEffectType.HARM);
	            p.removePotionEffect(PotionEffectType.HEAL);
	            p.removePotionEffect(PotionEffectType.HEALTH_BOOST);
	            p.removePotionEffect(PotionEffectType.HUNGER);
	            p.removePotionEffect(PotionEffectType.SATURATION);
	            p.removePotionEffect(PotionEffectType.SLOW_DIGGING);
	            p.removePotionEffect(PotionEffectType.WATER_BREATHING);
	            p.removePotionEffect(PotionEffectType.WITHER);
	            // 500,000 ticks is 25,000 seconds, about 6.9 hours. Amplifier 1 gives Speed II and
	            // Strength II.
	            p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 500000, 1));
	            p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 500000, 1));
	            p.updateInventory();
	          }
	          else
	          {
	        	  String UsePerm = this.plugin.getConfig().getString("UsePerm");
		          UsePerm = UsePerm.replaceAll("&","§");
		          p.sendMessage(UsePerm);	        	  
	          }
	        }
	      }
	    }
	  }
	  @EventHandler
	  public void onWizardSignChange(SignChangeEvent e)
	  {
	    // The "wizard" keyword becomes "Wizard" on the second line, matched by onWizardInteract.
	    if (e.getLine(0).equalsIgnoreCase("wizard")) {
	      e.setLine(0, "§3[§bKitPvP§3]");
	      e.setLine(1, "Wizard");
	    }
	  }
	  /**
	   * Same flow as the other kit handlers. The wizard kit is mostly potions, and no effect is
	   * applied to the player.
	   */
	  @SuppressWarnings("deprecation")
	  @EventHandler
	  public void onWizardInteract(PlayerInteractEvent e)
	  {
	    Player p = e.getPlayer();
	    if (e.getAction() != Action.RIGHT_CLICK_BLOCK) {
	      return;
	    }
	    if (e.getClickedBlock().getState() instanceof Sign)
	    {
	      Sign s = (Sign)e.getClickedBlock().getState();
	      if (s.getLine(1).equalsIgnoreCase("Wizard"))
	      {
	        if (p.hasPermission("kitpvp.wizard")) {
	          if (inuse.contains(p.getName())) {
	              String Already = this.plugin.getConfig().getString("Already");
			          Already = Already.replaceAll("&","§");
			          p.sendMessage(Already);
	              return;
	            }
	          inuse.add(p.getName());
	          PlayerInventory pi = p.getInventory();
	          pi.removeItem(new ItemStack[0]);
	          pi.clear();
	          // Potion objects only describe a type and level. toItemStack(1) below turns each
	          // into a single potion item.
	          Potion potion1 = new Potion(PotionType.INSTANT_DAMAGE, 1);
	          Potion potion2 = new Potion(PotionType.INSTANT_DAMAGE, 1);
	          Potion potion3 = new Potion(PotionType.INSTANT_HEAL);
	          Potion potion4 = new Potion(PotionType.INSTANT_HEAL, 1);
	          Potion potion5 = new Potion(PotionType.STRENGTH, 1);
	          Potion potion6 = new Potion(PotionType.FIRE_RESISTANCE, 1);
	          Potion potion7 = new Potion(PotionType.SPEED, 2);
	          Potion potion8= new Potion(PotionType.NIGHT_VISION, 2);
	          // Only the first five potions are made splash, so they are thrown. The fire
	          // resistance, speed and night vision potions remain drinkable.
	          potion1.setSplash(true);
	          potion2.setSplash(true);
	          potion3.setSplash(true);
	          potion4.setSplash(true);
	          potion5.setSplash(true);
	          // The armour mixes a gold chestplate with leather pieces.
	          pi.setHelmet(new ItemStack(Material.LEATHER_HELMET));
	          pi.setChestplate(new ItemStack(Material.GOLD_CHESTPLATE));
	          pi.setLeggings(new ItemStack(Material.LEATHER_LEGGINGS));
	          pi.setBoots(new ItemStack(Material.LEATHER_BOOTS));
	          // The wooden sword is added first, then the eight potions fill the following free
	          // slots in the order given.
	          pi.addItem(new ItemStack[] { new ItemStack(Material.WOOD_SWORD) });
	          pi.addItem(new ItemStack[] { new ItemStack(potion1.toItemStack(1)) });
	          pi.addItem(new ItemStack[] { new ItemStack(potion2.toItemStack(1)) });
	          pi.addItem(new ItemStack[] { new ItemStack(potion3.toItemStack(1)) });
	          pi.addItem(new ItemStack[] { new ItemStack(potion4.toItemStack(1)) });
	          pi.addItem(new ItemStack[] { new ItemStack(potion5.toItemStack(1)) });
	          pi.addItem(new ItemStack[] { new ItemStack(potion6.toItemStack(1)) });
	          pi.addItem(new ItemStack[] { new ItemStack(potion7.toItemStack(1)) });
	          pi.addItem(new ItemStack[] { new ItemStack(potion8.toItemStack(1)) });
	          // The same 23-effect reset. Unlike the other kits, nothing is applied afterwards, so
	          // a wizard starts with no active effects.
	          p.removePotionEffect(PotionEffectType.NIGHT_VISION);
	          p.removePotionEffect(PotionEffectType.SPEED);
	          p.removePotionEffect(PotionEffectType.JUMP);
	          p.removePotionEffect(PotionEffectType.FAST_DIGGING);
	          p.removePotionEffect(PotionEffectType.INVISIBILITY);
	          p.removePotionEffect(PotionEffectType.SLOW);
	          p.removePotionEffect(PotionEffectType.BLINDNESS);
	          p.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
	          p.removePotionEffect(PotionEffectType.WEAKNESS);
	          p.removePotionEffect(PotionEffectType.POISON);
	          p.removePotionEffect(PotionEffectType.REGENERATION);
	          p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
	          p.removePotionEffect(PotionEffectType.ABSORPTION);
	          p.removePotionEffect(PotionEffectType.CONFUSION);
	          p.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
	          p.removePotionEffect(PotionEffectType.HARM);
	          p.removePotionEffect(PotionEffectType.HEAL);
	          p.removePotionEffect(PotionEffectType.HEALTH_BOOST);
	          p.removePotionEffect(PotionEffectType.HUNGER);
	          p.removePotionEffect(PotionEffectType.SATURATION);
	          p.removePotionEffect(PotionEffectType.SLOW_DIGGING);
	          p.removePotionEffect(PotionEffectType.WATER_BREATHING);
	          p.removePotionEffect(PotionEffectType.WITHER);
	          p.updateInventory();
	        }
	        else
	        {
	        	String UsePerm = this.plugin.getConfig().getString("UsePerm");
		          UsePerm = UsePerm.replaceAll("&","§");
		          p.sendMessage(UsePerm);
	        }
	      }
	    }
	  }
	  /**
	   * This is the only place in this class where a name leaves inuse, so a player can pick a new
	   * kit only after dying.
	   */
	  @EventHandler
	  public void onDeath(PlayerDeathEvent e)
	  {
	    // The dying entity of a PlayerDeathEvent is a Player, and its name is the key the interact
	    // handlers stored.
	    Player p = e.getEntity().getPlayer();
	    if (inuse.contains(p.getName())) {
	      // remove(Object) drops the first match. Since every add is guarded by contains, there is
	      // at most one entry per name.
	      inuse.remove(p.getName());
	    }
	  }
}
