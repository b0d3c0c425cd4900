// Stand-in for the Bukkit server API: configuration values read by dotted paths, loaded from a
// file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;

public abstract class FileConfiguration {
    protected Map<?, ?> values = Map.of();

    public Object get(String path) {
        Object value = values;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    /**
     * Every list item becomes text here, including null as "null"; Bukkit keeps only strings and
     * primitive wrappers.
     */
    public List<String> getStringList(String path) {
        Object value = get(path);
        List<String> list = new ArrayList<>();
        if (value instanceof List) {
            for (Object item : (List<?>) value) {
                list.add(String.valueOf(item));
            }
        }
        return list;
    }

    public void load(File file) throws IOException, InvalidConfigurationException {
        load(Files.newBufferedReader(file.toPath()));
    }

    /** Reads the values and closes the reader. */
    public abstract void load(Reader reader) throws IOException, InvalidConfigurationException;
}
