import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PauseTest {
    @Test
    public void quickStart() throws Exception {
        Phone.start();
        Phone.toMainMenu();
        Phone.press(Phone.DOWN, Phone.OK, Phone.OK);    // QUICK START, PLAY NOW
        Phone.until("roundState", 1);
        Phone.press(Phone.CLEAR);
        int ticks = Phone.get("tickCount");
        Thread.sleep(1700);                             // two ticks of the round clock
        assertEquals(ticks, Phone.get("tickCount"));       // stopped while paused
        // ARCHIVE, OPTIONS, HELP, MAIN MENU, RESUME
        menu(12, 14, 15, 2);
        assertClockRuns();
        Phone.press(Phone.CLEAR, Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.OK);
        assertEquals(2, Phone.get("screen"));
    }

    @Test
    public void skillPractice() throws Exception {
        Phone.start();
        Phone.toMainMenu();
        Phone.press(Phone.DOWN, Phone.DOWN, Phone.OK, Phone.OK);    // SKILL PRACTICE, skill 1
        Phone.until("roundState", 1);
        Phone.press(Phone.CLEAR);
        // SKILL SELECT, ARCHIVE, OPTIONS, HELP, MAIN MENU, RESUME
        menu(4, 12, 14, 15, 2);
        Phone.press(Phone.CLEAR, Phone.OK);
        assertEquals(4, Phone.get("screen"));           // the grid
        Phone.press(Phone.OK);
        Phone.until("roundState", 1);
        Phone.press(Phone.CLEAR, Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.OK);
        assertEquals(2, Phone.get("screen"));
    }

    @Test
    public void tournament() throws Exception {
        Phone.start();
        Phone.toMainMenu();
        Phone.press(Phone.OK, Phone.DOWN, Phone.OK);    // CHALLENGE, NEW GAME: tutorial?
        Phone.until("screen", 18);
        Phone.press(Phone.OK);                          // NO: the tournament, its intro screens
        for (int i = 0; i < 40 && (Phone.get("screen") != 5 || Phone.get("roundState") != 1); i++) {
            Phone.press(Phone.OK);
            Thread.sleep(300);
        }
        Phone.until("roundState", 1);
        Phone.press(Phone.CLEAR);
        // SCHEDULE, ARCHIVE, OPTIONS, HELP, MAIN MENU, RESUME
        menu(4, 12, 14, 15, 2);
        assertClockRuns();
        Phone.press(Phone.CLEAR, Phone.OK);
        assertEquals(4, Phone.get("screen"));           // the schedule
        assertEquals(3, Phone.get("tournamentScreen"));
        for (int i = 0; i < 20 && Phone.get("screen") != 17; i++) {
            Phone.press(Phone.OK);                      // once shown, back to the pause menu
            Thread.sleep(300);
        }
        Phone.press(Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.OK);
        assertEquals(2, Phone.get("screen"));
    }

    /**
     * On the pause menu, opens each entry that comes back to it (archive, options, help) and
     * leaves it again, then resumes by the last entry, pauses again and resumes by right soft.
     */
    private static void menu(int... entries) throws Exception {
        assertEquals(17, Phone.get("screen"));
        for (int i = 0; i < entries.length; i++) {
            if (entries[i] < 12) {
                continue;
            }
            for (int k = 0; k < i; k++) {
                Phone.press(Phone.DOWN);
            }
            Phone.press(Phone.OK);
            assertEquals(entries[i], Phone.get("screen"));
            if (entries[i] == 15) {
                Phone.press(Phone.UP, Phone.OK);        // help's last entry: back
            } else {
                Phone.press(Phone.SOFT2);
            }
            assertEquals(17, Phone.get("screen"));
        }
        for (int k = 0; k < entries.length; k++) {
            Phone.press(Phone.DOWN);
        }
        Phone.press(Phone.OK);                          // RESUME
        assertEquals(5, Phone.get("screen"));
        assertEquals(1, Phone.get("roundState"));
        Phone.press(Phone.CLEAR, Phone.SOFT2);
        assertEquals(5, Phone.get("screen"));
    }

    /** Two more ticks of the round clock come (resuming counts the first at once). */
    private static void assertClockRuns() throws Exception {
        int ticks = Phone.get("tickCount");
        for (int i = 0; i < 300 && Phone.get("tickCount") < ticks + 2; i++) {
            Thread.sleep(10);
        }
        assertTrue(Phone.get("tickCount") >= ticks + 2);
    }
}
