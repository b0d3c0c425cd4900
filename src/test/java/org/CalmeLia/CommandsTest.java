package org.CalmeLia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.CalmeLia.main.main;
import org.junit.jupiter.api.Test;

class CommandsTest extends ServerTest {
    @Test
    void enableWritesTheDefaultConfigAndBindsBothCommands() throws Exception {
        // Enabling must have copied the bundled config.yml into the data folder unchanged.
        assertEquals(new String(main.class.getResourceAsStream("/config.yml").readAllBytes()), Files.readString(config));
        assertSame(server.plugin, main.getInstance());
        assertSame(server.plugin, main.getPlugin());
        assertEquals("&cPlease mind your language.", main.getInstance().getSpecialConfig().getString("Censor.replace"));
        // The split counts the occurrences of "clearchat" in the output, which ends in a newline
        // rather than that word; two means each command name printed the help once.
        assertEquals(2, run("join Alex cen.*", "chat Alex /censor", "chat Alex /cen").split("clearchat").length - 1);
    }

    @Test
    void unknownSubcommandShowsTheHelp() {
        assertTrue(run("join Alex cen.*", "chat Alex /censor x").contains("[Alex] §c/censor reload §r- reload configuration."));
    }

    @Test
    void reloadAppliesTheEditedConfigFromTheNextLine() throws Exception {
        run("join Alex");
        // The file changes on disk only, so the next line is still filtered by the loaded config,
        // which turns "HeLLo" into "Hello".
        Files.writeString(config, Files.readString(config).replace("EnableAntiCaps: true", "EnableAntiCaps: false"));
        assertTrue(run("chat Alex HeLLo").contains("<Alex> Hello"));
        // cen.* alone is not enough here; the reload needs its own node.
        assertTrue(run("join Admin cen.* cen.reload", "chat Admin /cen reload").contains("[Admin] §eConfiguration is reloaded"));
        // After the reload, anti-caps is off and the line passes unchanged.
        assertTrue(run("chat Alex HeLLo").contains("<Alex> HeLLo"));
    }

    @Test
    void clearChatSendsBlankLinesThenTheNoticeToEveryone() {
        String printed = run("join Bo", "join Alex cen.* cen.chatclear", "chat Alex /censor clearchat");
        // Each of the 200 blank lines reaches every player in join order, Bo before Alex, before
        // the notice that names the sender.
        assertEquals("[Bo]  \n[Alex]  \n".repeat(200) + "[Bo] §eThe chat was cleared by Alex.\n[Alex] §eThe chat was cleared by Alex.\n", printed);
    }

    @Test
    void theConsoleIsRefused() {
        assertEquals("[console] This command use ingame\n", run("censor reload"));
    }

    @Test
    void missingPermissionsAreRefused() {
        String refused = " §cYou do not have permission to do that.\n";
        // Alex, with no permissions, is refused /censor itself; Bo, with cen.* only, is refused
        // each of reload, clearchat and version.
        assertEquals("[Alex]" + refused + ("[Bo]" + refused).repeat(3), run("join Alex", "chat Alex /censor",
                "join Bo cen.*", "chat Bo /censor reload", "chat Bo /censor clearchat", "chat Bo /cen version"));
    }

    @Test
    void disableKeepsTheEditedConfig() throws Exception {
        // Disabling must not overwrite the edited file with the bundled one.
        Files.writeString(config, "edited: true\n");
        server.plugin.onDisable();
        assertTrue(printed().contains("Plugin is Disabled"));
        assertEquals("edited: true\n", Files.readString(config));
    }
}
