package org.CalmeLia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class FiltersTest extends ServerTest {
    @Test
    void blacklistedWordCancelsTheLineAndWarnsTheSenderOnly() {
        run("join Bo");
        // Bo joined earlier and prints nothing, so the line was cancelled rather than broadcast;
        // only the sender gets the warning and the sound.
        assertEquals("[Alex] §cPlease mind your language.\n[Alex] sound ENTITY_VILLAGER_NO\n", run("join Alex", "chat Alex you idiot"));
    }

    @Test
    void filtersRewriteTheLine() {
        run("join Alex");
        assertEquals("[Alex] <Alex> Hello world\n", run("chat Alex HELLO World"));
        // The smiley is removed and both spaces around it stay, and the first letter is
        // capitalised.
        assertEquals("[Alex] <Alex> Hi  there!\n", run("chat Alex hi ☺ there!"));
        // Configured replacements turn "noob" into "newcomer" and "lol" into "haha".
        assertEquals("[Alex] <Alex> You newcomer haha\n", run("chat Alex you noob lol"));
    }

    @Test
    void eachAdPatternReplacesTheLine() {
        run("join Alex");
        for (String ad : new String[] {"see www.example.com", "on 10.1.2.3:25565", "play.example.net now"}) {
            // A www address, an IP with a port and a bare host name each replace the whole line.
            assertEquals("[Alex] <Alex> I tried to advertise here.\n", run("chat Alex " + ad));
        }
    }

    @Test
    void bypassPassesUntouched() {
        run("join Bo cen.bypass");
        assertEquals("[Bo] <Bo> HELLO idiot www.example.com ☺ noob\n", run("chat Bo HELLO idiot www.example.com ☺ noob"));
    }

    @Test
    void switchedOffFiltersLeaveTheLineAlone() throws Exception {
        configure("EnableAntiCaps: true", "EnableAntiCaps: false", "EnableSpecialCharakters: true", "EnableSpecialCharakters: false",
                "enable: true", "enable: false", "EnableSounds: true", "EnableSounds: false");
        run("join Alex");
        assertEquals("[Alex] <Alex> HELLO www.example.com ☺\n", run("chat Alex HELLO www.example.com ☺"));
        // The blacklist still refuses the word, but with sounds off no sound line follows the
        // warning.
        assertEquals("[Alex] §cPlease mind your language.\n", run("chat Alex idiot"));
    }
}
