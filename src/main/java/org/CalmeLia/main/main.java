/*
 * Plugin entry point. On enable it starts metrics submission, registers the chat filter listeners,
 * itself as a join listener and one Commands executor per command name, and stores itself in the
 * static fields that getPlugin and getInstance return to the rest of the code. createFiles copies
 * the bundled config.yml into the data folder when it is absent, then loads it into a separate
 * configuration returned by getSpecialConfig, while listeners and commands read getConfig(). Each
 * player join starts an update check that messages only that player.
 */
package org.CalmeLia.main;

import inventivetalent.update.spiget.UpdateCallback;
import inventivetalent.update.spiget.comparator.VersionComparator;

import java.io.File;
import java.io.IOException;

import org.CalmeLia.commandexecutor.Commands;
import org.CalmeLia.main.metrics.Metrics;
import org.CalmeLia.main.update.SpigetUpdate;
import org.CalmeLia.manager.ListenerManager;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {
    /**
     * Assigned in onEnable before any Commands is created, because Commands copies it in a field
     * initializer.
     */
    private static main plugin;
    /**
     * Assigned in onEnable after listeners and executors are registered; listeners and commands
     * reach the config through it.
     */
    private static main instance;
    private File configf;
    private FileConfiguration config;
    private FileConfiguration special;
    public static int resource = 14752;

    public main() {
        this.getConfig();
        this.getDescription();
    }

    public static main getPlugin() {
        return plugin;
    }

    public static main getInstance() {
        return instance;
    }

    public void metricsEnable() throws IOException {
        Metrics metrics = new Metrics(this);
        metrics.startSubmitting();
    }

    public void onEnable() {
        // A metrics failure is printed and does not stop the plugin from enabling.
        try {
            this.metricsEnable();
        } catch (IOException e) {
            System.out.println("[BStats] Metrics is Failed");
            e.printStackTrace();
        }

        long start = System.currentTimeMillis();
        System.out.println("Plugin is Activated");
        long end = System.currentTimeMillis();
        long time = (end - start) / 1000L;
        System.out.println("Plugin loaded in " + time + " seconds.");
        // Must come before the new Commands() calls below, otherwise their plugin field would be
        // captured as null.
        plugin = this;
        new ListenerManager(this).registerListeners();
        Bukkit.getPluginManager().registerEvents(this, this);
        // Each command name gets its own Commands instance, so instance fields such as mute are
        // not shared between censor and cen.
        this.getCommand("censor").setExecutor(new Commands());
        this.getCommand("cen").setExecutor(new Commands());
        instance = this;
        this.createFiles();
    }

    public void onDisable() {
        System.out.println("Plugin is Disabled");
        // Writes config.yml only when it is missing, so edits made to the file are kept.
        this.saveResource("config.yml", false);
    }

    public FileConfiguration getSpecialConfig() {
        return this.config;
    }

    private void createFiles() {
        this.configf = new File(this.getDataFolder(), "config.yml");
        if(!this.configf.exists()) {
            this.configf.getParentFile().mkdirs();
            // The overwrite flag has no effect on existing edits here, because this branch only
            // runs when the file is missing.
            this.saveResource("config.yml", true);
        }

        this.config = new YamlConfiguration();

        // If loading fails, the error is printed and config stays an empty YamlConfiguration.
        try {
            this.config.load(this.configf);
        } catch (InvalidConfigurationException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        // A new updater is built for every join, so each join runs its own check.
        SpigetUpdate updater = new SpigetUpdate(this, resource);
        updater.setVersionComparator(VersionComparator.EQUAL);
        updater.setVersionComparator(VersionComparator.SEM_VER);
        // Only updateAvailable sends anything, and only to the player who joined.
        updater.checkForUpdate(new UpdateCallback() {
            public void updateAvailable(String newVersion, String downloadUrl, boolean hasDirectDownload) {
                event.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6=-=-=-=-=-=-=-=-=-=Censor Reloaded&6=-=-=-=-=-=-=-=-=-="));
                event.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&aNew Version available: &c" + newVersion));
                event.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&aYour Version: &c" + main.this.getDescription().getVersion()));
                event.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&aDownload on: &b" + downloadUrl));
                event.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6=-=-=-=-=-=-=-=-=-=Censor Reloaded&6=-=-=-=-=-=-=-=-=-="));
            }

            public void upToDate() {
            }
        });
    }
}
