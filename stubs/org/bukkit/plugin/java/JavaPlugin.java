// Stand-in for the Bukkit server API: the base class of a plug-in, with its description, data
// folder, config.yml and the commands that plugin.yml declares.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
    /** Set by the server before it creates the plug-in's class, so the constructor already has them. */
    public static PluginDescriptionFile loadingDescription;
    public static File loadingDataFolder;

    private final PluginDescriptionFile description = loadingDescription;
    private final File dataFolder = loadingDataFolder;
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private FileConfiguration config;

    public void onEnable() {
    }

    public void onDisable() {
    }

    @Override
    public PluginDescriptionFile getDescription() {
        return description;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    /** Null for a command that plugin.yml doesn't declare. */
    public PluginCommand getCommand(String name) {
        return description.getCommands().containsKey(name) ? commands.computeIfAbsent(name, PluginCommand::new) : null;
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    /** Reads config.yml from the data folder, or the bundled one while the data folder has none. */
    public void reloadConfig() {
        File file = new File(dataFolder, "config.yml");
        config = new YamlConfiguration();
        try {
            config.load(file.exists() ? Files.newBufferedReader(file.toPath())
                    : new InputStreamReader(getResource("config.yml"), StandardCharsets.UTF_8));
        } catch (IOException | InvalidConfigurationException e) {
            e.printStackTrace();
        }
    }

    public void saveResource(String resourcePath, boolean replace) {
        File file = new File(dataFolder, resourcePath);
        if (replace || !file.exists()) {
            try (InputStream in = getResource(resourcePath)) {
                file.getParentFile().mkdirs();
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public InputStream getResource(String filename) {
        return getClass().getClassLoader().getResourceAsStream(filename);
    }
}
