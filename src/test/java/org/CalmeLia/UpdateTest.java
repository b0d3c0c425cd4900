package org.CalmeLia;

import static inventivetalent.update.spiget.comparator.VersionComparator.EQUAL;
import static inventivetalent.update.spiget.comparator.VersionComparator.SEM_VER;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class UpdateTest extends ServerTest {
    static final String NOTICE = "[Alex] §6=-=-=-=-=-=-=-=-=-=Censor Reloaded§6=-=-=-=-=-=-=-=-=-=\n"
            + "[Alex] §aNew Version available: §c1.1\n[Alex] §aYour Version: §c1.0\n"
            + "[Alex] §aDownload on: §bresources/14752/download\n"
            + "[Alex] §6=-=-=-=-=-=-=-=-=-=Censor Reloaded§6=-=-=-=-=-=-=-=-=-=\n";

    /** Waits up to ten seconds for the notice that an update check prints. */
    String awaitNotice() throws InterruptedException {
        // Polls every 100 ms, at most 100 times, until the whole output equals the notice; on
        // timeout the partial output is returned for the assertion to show.
        for (int i = 0; i < 100 && !printed().equals(NOTICE); i++) {
            Thread.sleep(100);
        }
        return printed();
    }

    @AfterEach
    void serveTheCurrentVersion() throws Exception {
        // The served version lives in a folder shared by every test class, so 1.0 is restored to
        // keep later update checks silent.
        serve("1.0");
    }

    @Test
    void aJoiningPlayerIsToldOfANewerVersionOnly() throws Exception {
        run("join Alex");
        // The check runs on its own thread; the pause lets it finish, and with equal versions it
        // prints nothing.
        Thread.sleep(1000);
        assertEquals("", printed());
        serve("1.1");
        run("join Alex");
        assertEquals(NOTICE, awaitNotice());
    }

    @Test
    void versionCommandTellsTheSender() throws Exception {
        run("join Alex cen.* cen.version");
        // Waits for the check started by the join, so it still sees 1.0 and cannot print a second
        // notice.
        Thread.sleep(1000);
        serve("1.1");
        run("chat Alex /cen version");
        assertEquals(NOTICE, awaitNotice());
    }

    @Test
    void comparatorRules() {
        // Parts compare as numbers: 10 beats 9.
        assertTrue(SEM_VER.isNewer("1.9", "1.10"));
        // The missing third part of 1.0 counts as 0, and 1 beats it.
        assertTrue(SEM_VER.isNewer("1.0", "1.0.1"));
        assertFalse(SEM_VER.isNewer("1.0", "1.0"));
        assertFalse(SEM_VER.isNewer("2.0", "1.10"));
        // EQUAL treats any differing name as newer, even an older one.
        assertTrue(EQUAL.isNewer("1.1", "1.0"));
        assertFalse(EQUAL.isNewer("1.0", "1.0"));
    }
}
