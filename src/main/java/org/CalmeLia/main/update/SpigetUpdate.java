package org.CalmeLia.main.update;

import inventivetalent.update.spiget.ResourceInfo;
import inventivetalent.update.spiget.ResourceVersion;
import inventivetalent.update.spiget.UpdateCallback;
import inventivetalent.update.spiget.comparator.VersionComparator;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.bukkit.plugin.Plugin;

/**
 * Asks the resource update API for a resource's latest version and compares it with the plug-in's.
 */
public class SpigetUpdate {
    /**
     * The API's base address; the system property spiget.api points it elsewhere.
     */
    public static final String API = "https://api.spiget.org/v2/";

    private final Plugin plugin;
    private final int    resourceId;
    private VersionComparator versionComparator = VersionComparator.EQUAL;

    public SpigetUpdate(Plugin plugin, int resourceId) {
        this.plugin = plugin;
        this.resourceId = resourceId;
    }

    public void setVersionComparator(VersionComparator versionComparator) {
        this.versionComparator = versionComparator;
    }

    /**
     * Returns at once; the callback runs on another thread, and a failed request calls neither of
     * its methods.
     */
    public void checkForUpdate(UpdateCallback callback) {
        new Thread(() -> {
            try {
                ResourceInfo info = get("resources/" + resourceId, ResourceInfo.class);
                info.latestVersion = get("resources/" + resourceId + "/versions/latest", ResourceVersion.class);
                if (versionComparator.isNewer(plugin.getDescription().getVersion(), info.latestVersion.name)) {
                    callback.updateAvailable(info.latestVersion.name, info.file.url, !info.external);
                } else {
                    callback.upToDate();
                }
            } catch (IOException | JsonParseException e) {
                System.out.println("Update check failed: " + e);
            }
        }).start();
    }

    private <T> T get(String path, Class<T> type) throws IOException {
        URL url = new URL(System.getProperty("spiget.api", API) + path);
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        }
    }
}
