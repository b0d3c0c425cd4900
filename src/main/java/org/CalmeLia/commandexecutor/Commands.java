/*
 * Handles the censor and cen commands for in-game players. onCommand first turns away non-player
 * senders, then requires cen.*, then picks a subcommand from the first argument and checks that
 * subcommand's own permission. version runs a SpigetUpdate check, clearchat floods global chat
 * with blank lines, reload rereads the config, and anything else prints the help. Every
 * permission-denied reply uses the Censor.NoPermissions config text.
 */
package org.CalmeLia.commandexecutor;

import inventivetalent.update.spiget.UpdateCallback;
import inventivetalent.update.spiget.comparator.VersionComparator;

import java.util.ArrayList;

import org.CalmeLia.main.main;
import org.CalmeLia.main.update.SpigetUpdate;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Commands implements CommandExecutor {
	/**
	 * Read once when the instance is built, so main.getPlugin() must already be set; main assigns
	 * it before creating this executor.
	 */
	Plugin plugin = main.getPlugin();
	
	public ArrayList<Player> mute =  new  ArrayList<Player>();
	
	/**
	 * Same resource id that main passes to its join-time update check.
	 */
	public static int resource = 14752;
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	    {
		if (!(sender instanceof Player)){
			sender.sendMessage("This command use ingame");
			return true;
		}
		if(sender.hasPermission("cen.*")) {
			if(cmd.getName().equalsIgnoreCase("censor") || cmd.getName().equalsIgnoreCase("cen")) {
				Player player = (Player)sender;
				// No arguments maps to help, which falls into default; the subcommand is matched
				// case-insensitively.
				switch(args.length > 0 ? args[0].toLowerCase() : "help") {
				case "version":
					if(sender.hasPermission("cen.version")) {
					    SpigetUpdate updater = new SpigetUpdate(plugin, resource);
					    updater.setVersionComparator(VersionComparator.EQUAL);
					    updater.setVersionComparator(VersionComparator.SEM_VER);
					    // Only updateAvailable replies, and only to this sender; upToDate is
					    // empty, so an install with nothing newer gets no answer.
					    updater.checkForUpdate(new UpdateCallback() {

							@Override
							public void updateAvailable(String newVersion, String downloadUrl, boolean hasDirectDownload) {
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6=-=-=-=-=-=-=-=-=-=Censor Reloaded&6=-=-=-=-=-=-=-=-=-="));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&aNew Version available: &c"+newVersion));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&aYour Version: &c"+ main.getInstance().getDescription().getVersion()));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&aDownload on: &b"+downloadUrl));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6=-=-=-=-=-=-=-=-=-=Censor Reloaded&6=-=-=-=-=-=-=-=-=-="));	
							}

							@Override
							public void upToDate() {								
							}
					    });
						return true;

					} else {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',main.getInstance().getConfig().getString("Censor.NoPermissions")));
						return true;
					}
				
				case "clearchat":
					if(sender.hasPermission("cen.chatclear")) {
						// 200 blank broadcasts push older messages out of every player's visible
						// chat before the notice goes out.
						for(int i = 0; i < 200; i++) {
							Bukkit.broadcastMessage(" ");
						}
						// {player} in ClearChat.CleanChat becomes the name of whoever cleared the
						// chat.
						Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', main.getInstance().getConfig().getString("ClearChat.CleanChat").replace("{player}", sender.getName())));
						return true;
					} else {
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&',main.getInstance().getConfig().getString("Censor.NoPermissions")));
						return true;
					}
				case "reload":
					if(sender.hasPermission("cen.reload")) {
						// Rereads config.yml into the configuration behind getConfig(), which the
						// chat listeners read on every message.
						main.getInstance().reloadConfig();
						sender.sendMessage(ChatColor.YELLOW + "Configuration is reloaded");
						return true;
					} else {
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&',main.getInstance().getConfig().getString("Censor.NoPermissions")));
						return true;
					}
				// Reached for no arguments and for any unknown subcommand.
				default:
					player.sendMessage(ChatColor.GOLD + "==========[ " + ChatColor.YELLOW + "Censor Reloaded " + 
		            ChatColor.GOLD + "]==========");
						  player.sendMessage(ChatColor.RED + "/censor reload " + ChatColor.RESET + "- reload configuration.");
						      
						  player.sendMessage(ChatColor.RED + "/censor clearchat" + ChatColor.RESET + "- ClearGlobalChat.");
		            
		      player.sendMessage(ChatColor.GOLD + "==========[ " + ChatColor.YELLOW + "Censor Reloaded " + 
		      ChatColor.GOLD + "]==========");
		    return true;
				
				
					
				}
			}
		
		
		} else {
			// Without cen.* no subcommand runs, even if the sender holds that subcommand's own
			// permission.
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&',main.getInstance().getConfig().getString("Censor.NoPermissions")));
			return true;
		}
		// Only reached when the command name is neither censor nor cen; returning false makes
		// Bukkit show the command's usage.
		return false;
}}
