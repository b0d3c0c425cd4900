// Stand-in for the Bukkit server API: a FileConfiguration read from YAML.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.Reader;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration extends FileConfiguration {
    @Override
    public void load(Reader reader) throws IOException, InvalidConfigurationException {
        try (reader) {
            Object loaded = new Yaml().load(reader);
            // A non-map top level loads empty here; Bukkit throws instead.
            values = loaded instanceof Map ? (Map<?, ?>) loaded : Map.of();
        } catch (YAMLException e) {
            throw new InvalidConfigurationException(e);
        }
    }
}
