/*
 * Bukkit plugin that sets players' maximum health in two ways. A /sethearts command sets a named
 * online player's maximum to a given number of hearts. A join listener sets a joining player's
 * maximum from extrahealth.donorheart.N permission nodes. The class is both the plugin and the
 * listener, so onEnable must register it before onJoin receives any join event. Health is counted
 * in half-hearts, so each heart is 2, and no state is kept between calls.
 */
package me.alessio2010.extraHealth;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class ExtraHealth extends JavaPlugin implements Listener {
	
	@Override
    public void onEnable() {
		Bukkit.getServer().getLogger().info("extraHealth plugin enabled!");
		// Passing this as both the listener and its owning plugin is what sends PlayerJoinEvent to
		// onJoin; without it, joining leaves maximum health untouched.
		Bukkit.getPluginManager().registerEvents(this, this);
    	
 
    }
     
    @Override
    public void onDisable() {
       Bukkit.getServer().getLogger().info("extraHealth plugin disabled!");
   
    }
    
    /**
     * Handles only sethearts; any other command name falls through to the final return true, which
     * also stops Bukkit from printing its usage message.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
    	
    	// The sender is cast to Player below and used for sounds and locations, so console and
    	// other non-player senders are turned away first.
    	if(!(sender instanceof Player)) {
    		sender.sendMessage(ChatColor.RED + "Only players can use this command");
    		return true;
    	}
    	Player player = (Player) sender;
    	int maxHearts;
    	
		Player target = null;
    	
			// cmd.getName() is the registered command name rather than the label typed, so aliases
			// of sethearts reach this branch too.
			if(cmd.getName().equalsIgnoreCase("sethearts")) {
				// The permission is checked before any argument, so an unpermitted player is
				// refused even when no arguments are given.
				if(!sender.hasPermission("extrahealth.sethearts")) {
					player.sendMessage(ChatColor.RED + "You are not permitted to use this command");
				return true;
				}
				// With no arguments the usage line is shown with a bass note; every sound in this
				// method uses volume 5 and pitch 2.
				if(args.length == 0) {
					player.sendMessage(ChatColor.GOLD + "" + ChatColor.BOLD + "[" + ChatColor.YELLOW + "" + ChatColor.BOLD + "extraHealth" + ChatColor.GOLD + ChatColor.BOLD + "] " + ChatColor.AQUA + "- " + ChatColor.RED + "/sethearts <player> <hearts>" );
					player.getPlayer().getWorld().playSound(player.getLocation(), Sound.BLOCK_NOTE_BASS, 5.0F, 2.0F);
					return true;
				}
				// Matches the name exactly against online players and yields null otherwise, so an
				// offline or misspelled name stops here.
				target = Bukkit.getPlayerExact(args[0]);
				if(target == null) {
					player.sendMessage(ChatColor.GOLD + "" + ChatColor.BOLD + "[" + ChatColor.YELLOW + "" + ChatColor.BOLD + "extraHealth" + ChatColor.GOLD + ChatColor.BOLD + "] " + ChatColor.AQUA + "- " + ChatColor.RED + "Player " + args[0] + " could not be found");
					player.getPlayer().getWorld().playSound(player.getLocation(), Sound.BLOCK_NOTE_BASS, 5.0F, 2.0F);
					return true;
				}
				
				int hearts = 0;
				// A count that is not a number leaves hearts at 0. For example, "abc" gives 0 and
				// "-3" gives -3, and both fail the check below and show the usage line.
				if(args.length > 1) try { hearts = Integer.parseInt(args[1]); } catch(NumberFormatException ex) {}
				// Reaching here means a valid player was named but no whole heart count from 1 up was given.
				if(args.length <= 1 || hearts < 1) {

					player.sendMessage(ChatColor.GOLD + "" + ChatColor.BOLD + "[" + ChatColor.YELLOW + "" + ChatColor.BOLD + "extraHealth" + ChatColor.GOLD + ChatColor.BOLD + "] " + ChatColor.AQUA + "- " + ChatColor.RED + "/sethearts <player> <hearts>" );
					player.getPlayer().getWorld().playSound(player.getLocation(), Sound.BLOCK_NOTE_BASS, 5.0F, 2.0F);
					return true;
				}
				
				// With hearts between 1 and 999999999, hearts * 2 peaks at 1999999998, which still
				// fits in an int.
				maxHearts = 999999999;
				if(args.length > 1) {
					
					// args[1] parses again without throwing, because the check above already
					// returned unless it parsed to a value of at least 1.
					if(Integer.parseInt(args[1]) > maxHearts) {
						player.sendMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "Invalid arguement >>   " + ChatColor.RED + "Hearts can't be higher than " + maxHearts);
						return true;
					}						
					
					// Bukkit counts health in half-hearts, so 10 hearts becomes a maximum of 20.
					target.setMaxHealth(hearts * 2);
					// The messages repeat args[1] as typed, so "007" sets 7 hearts but reports
					// 007.
					player.sendMessage(ChatColor.GOLD + "" + ChatColor.BOLD + "[" + ChatColor.YELLOW + "" + ChatColor.BOLD + "extraHealth" + ChatColor.GOLD + ChatColor.BOLD + "] " + ChatColor.RESET + ChatColor.BLUE + args[0] + "'s" + ChatColor.GREEN + " health has been set to " + args[1] + " hearts");
					player.getPlayer().getWorld().playSound(player.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 5.0F, 2.0F);
					target.sendMessage(ChatColor.GOLD + "" + ChatColor.BOLD + "[" + ChatColor.YELLOW + "" + ChatColor.BOLD + "extraHealth" + ChatColor.GOLD + ChatColor.BOLD + "] " + ChatColor.GOLD + "Your health has been changed to " + ChatColor.AQUA + args[1]);
					// The target hears its own sound at its own location, so the sender and the
					// target each get feedback even when they are in different worlds.
					target.getPlayer().getWorld().playSound(target.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 5.0F, 2.0F);
					return true;
				}
				else 
				if(player.hasPermission("extrahealth.donorheart.1")){player.setMaxHealth(22);}
				{
				return true;
				}			
			}	
        return true;
    }
    
    @EventHandler
    public void onJoin(PlayerJoinEvent e)
    {
    	// The checks run in sequence and each branch sets the maximum either way, so the player
    	// keeps the value from the last check that runs.
    	if (e.getPlayer().hasPermission("extrahealth.donorheart.1")) {
   			// Node N maps to 20 + 2N half-hearts, so donorheart.1 gives 22 (11 hearts) and
   			// donorheart.30 gives 80 (40 hearts).
   			e.getPlayer().setMaxHealth(22);
    	} else {
    		e.getPlayer().setMaxHealth(20);
    	}
    	if (e.getPlayer().hasPermission("extrahealth.donorheart.2")) {
    		e.getPlayer().setMaxHealth(24);
    	} else {
    		e.getPlayer().setMaxHealth(20);
    	}
    	if (e.getPlayer().hasPermission("extrahealth.donorheart.3")) {
    		e.getPlayer().setMaxHealth(26);
    	} else {
    		e.getPlayer().setMaxHealth(20);
    	}
    	if (e.getPlayer().hasPermission("extrahealth.donorheart.4")) {
    		e.getPlayer().setMaxHealth(28);
    	} else {
    		e.getPlayer().setMaxHealth(20);
    	}
    	if (e.getPlayer().hasPermission("extrahealth.donorheart.5")) {
    		e.getPlayer().setMaxHealth(30);
    	} else {
    		e.getPlayer().setMaxHealth(20);
    	}
    	if (e.getPlayer().hasPermission("extrahealth.donorheart.6")) {
    		e.getPlayer().setMaxHealth(32);
    	} else {
    		e.getPlayer().setMaxHealth(20);
    	}
    	if (e.getPlayer().hasPermission("extrahealth.donorheart.7")) {
    		e.getPlayer().setMaxHealth(34);
    	} else {
    		e.getPlayer().setMaxHealth(20);
    	}
    	if (e.getPlayer().hasPermission("extrahealth.donorheart.8")) {
    		e.getPlayer().setMaxHealth(36);
    	} else {
    		e.getPlayer().setMaxHealth(20);
    	}
    	if (e.getPlayer().hasPermission("extrahealth.donorheart.9")) {
    		e.getPlayer().setMaxHealth(38);
    	} else {
    		e.getPlayer().setMaxHealth(20);
    	}
    	if (e.getPlayer().hasPermission("extrahealth.donorheart.10")) {
    		e.getPlayer().setMaxHealth(40);
    	} else {
    		e.getPlayer().setMaxHealth(20);
    	}
    	// The else branch of this check stays open until the end of the method, so the checks for
    	// donorheart.12 to .30 run only when the player lacks donorheart.11; holding it leaves the
    	// maximum at 42.
    	if (e.getPlayer().hasPermission("extrahealth.donorheart.11")) {
    		e.getPlayer().setMaxHealth(42);
    	} else {
    		e.getPlayer().setMaxHealth(20);
    		
    	
    	if (e.getPlayer().hasPermission("extrahealth.donorheart.12")) {
    		e.getPlayer().setMaxHealth(44);
    	} else {
    		e.getPlayer().setMaxHealth(20);
    	}    	
    	
    	if (e.getPlayer().hasPermission("extrahealth.donorheart.13")) {
    		e.getPlayer().setMaxHealth(46);
    	} else {
    		e.getPlayer().setMaxHealth(20);
    	}
    	
    	if (e.getPlayer().hasPermission("extrahealth.donorheart.14")) {
    		e.getPlayer().setMaxHealth(48);
    	} else {
    		e.getPlayer().setMaxHealth(20);
    	}
    	
    	if (e.getPlayer().hasPermission("extrahealth.donorheart.15")) {
    		e.getPlayer().setMaxHealth(50);
    	} else {
    		e.getPlayer().setMaxHealth(20);
    	}
    	
    	if (e.getPlayer().hasPermission("extrahealth.donorheart.16")) {
    		e.getPlayer().setMaxHealth(52);
    	} else {
    		e.getPlayer().setMaxHealth(20);
    	}
    	
    	if (e.getPlayer().hasPermission("extrahealth.donorheart.17")) {
    		e.getPlayer().setMaxHealth(54);
    	} else {
    		e.getPlayer().setMaxHealth(20);
    	}
    	
    	if (e.getPlayer().hasPermission("extrahealth.donorheart.18")) {
    		e.getPlayer().setMaxHealth(56);
    	} else {
    		e.getPlayer().setMaxHealth(20);
    	}
    	
    	if (e.getPlayer().hasPermission("extrahealth.donorheart.19")) {
    		e.getPlayer().setMaxHealth(58);
    	} else {
    		e.getPlayer().setMaxHealth(20);
    	}
    	
    	if (e.getPlayer().hasPermission("extrahealth.donorheart.20")) {
    		e.getPlayer().setMaxHealth(60);
    	} else {
    		e.getPlayer().setMaxHealth(20);
    	}    
    	
    	if (e.getPlayer().hasPermission("extrahealth.donorheart.21")) {
    		e.getPlayer().setMaxHealth(62);
    	} else {
    		e.getPlayer().setMaxHealth(20);
    	}
    	
    	if (e.getPlayer().hasPermission("extrahealth.donorheart.22")) {
    		e.getPlayer().setMaxHealth(64);
    	} else {
    		e.getPlayer().setMaxHealth(20);
    	}
    	
    	if (e.getPlayer().hasPermission("extrahealth.donorheart.23")) {
    		e.getPlayer().setMaxHealth(66);
    	} else {
    		e.getPlayer().setMaxHealth(20);
    	}
    	
    	if (e.getPlayer().hasPermission("extrahealth.donorheart.24")) {
    		e.getPlayer().setMaxHealth(68);
    	} else {
    		e.getPlayer().setMaxHealth(20);
    	}
    	
    	if (e.getPlayer().hasPermission("extrahealth.donorheart.25")) {
    		e.getPlayer().setMaxHealth(70);
    	} else {
    		e.getPlayer().setMaxHealth(20);
    	}
    	
    	if (e.getPlayer().hasPermission("extrahealth.donorheart.26")) {
    		e.getPlayer().setMaxHealth(72);
    	} else {
    		e.getPlayer().setMaxHealth(20);
    	}
    	
    	if (e.getPlayer().hasPermission("extrahealth.donorheart.27")) {
    		e.getPlayer().setMaxHealth(74);
    	} else {
    		e.getPlayer().setMaxHealth(20);
    	}
    	
    	if (e.getPlayer().hasPermission("extrahealth.donorheart.28")) {
    		e.getPlayer().setMaxHealth(76);
    	} else {
    		e.getPlayer().setMaxHealth(20);
    	}
    	
    	if (e.getPlayer().hasPermission("extrahealth.donorheart.29")) {
    		e.getPlayer().setMaxHealth(78);
    	} else {
    		e.getPlayer().setMaxHealth(20);
    	}
    	
    	// As the last check inside the open branch, this one decides the final maximum for any
    	// player without donorheart.11: 80 with this node, 20 without it.
    	if (e.getPlayer().hasPermission("extrahealth.donorheart.30")) {
    		e.getPlayer().setMaxHealth(80);
    	} else {
    		e.getPlayer().setMaxHealth(20);
    	}    	
}
}
}
