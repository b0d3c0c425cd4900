package org.CalmeLia;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import standin.ConsoleServer;
import standin.UpdateApi;

/**
 * Starts the plug-in in the stand-in server in a temporary folder and records what it prints. The
 * update API's stand-in runs for all tests, serving plugin.yml's version, so checks end quietly.
 */
abstract class ServerTest {
    static Path updates;
    @TempDir
    Path folder;
    Path config;
    ConsoleServer server;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PrintStream console = System.out;

    @BeforeAll
    static void startUpdateApi() throws IOException {
        if (updates == null) {
            updates = Files.createTempDirectory("updates");
            serve("1.0");
            System.setProperty("spiget.api", "http://127.0.0.1:" + UpdateApi.start(updates, 0).getAddress().getPort() + "/");
        }
    }

    static void serve(String latestVersion) throws IOException {
        Files.createDirectories(updates.resolve("resources/14752/versions"));
        Files.writeString(updates.resolve("resources/14752.json"), "{\"file\":{\"url\":\"resources/14752/download\"}}");
        Files.writeString(updates.resolve("resources/14752/versions/latest.json"), "{\"name\":\"" + latestVersion + "\"}");
    }

    @BeforeEach
    void start() throws Exception {
        System.setOut(new PrintStream(out, true, UTF_8));
        server = new ConsoleServer(folder.toFile());
        config = folder.resolve("plugins/Censor/config.yml");
    }

    @AfterEach
    void restore() {
        System.setOut(console);
    }

    /** Feeds the lines to the server and returns what was printed meanwhile. */
    String run(String... lines) {
        out.reset();
        for (String line : lines) {
            server.handle(line);
        }
        return printed();
    }

    String printed() {
        return out.toString(UTF_8);
    }

    /** Replaces each "from" in config.yml with the "to" after it, and reloads it. */
    void configure(String... fromTo) throws IOException {
        String text = Files.readString(config);
        for (int i = 0; i < fromTo.length; i += 2) {
            text = text.replace(fromTo[i], fromTo[i + 1]);
        }
        Files.writeString(config, text);
        server.plugin.reloadConfig();
    }
}
