// Stand-in for the usage-statistics client: its service can't be reached from here, so it prints
// what it would submit.
package org.CalmeLia.main.metrics;

import org.bukkit.plugin.Plugin;

public class Metrics {
    private final Plugin plugin;

    public Metrics(Plugin plugin) {
        this.plugin = plugin;
    }

    public void startSubmitting() {
        System.out.println("[Metrics] would submit: plugin " + plugin.getDescription().getName()
                + ", version " + plugin.getDescription().getVersion());
    }
}
