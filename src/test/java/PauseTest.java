import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PauseTest {
    @Test
    public void quickStart() throws Exception {
        Phone.start();
        Phone.toMainMenu();
        Phone.press(Phone.DOWN, Phone.OK, Phone.OK);    // QUICK START, PLAY NOW
        Phone.until("j_3", 1);
        Phone.press(Phone.CLEAR);
        int at = Phone.get("at");
        Thread.sleep(1700);                             // two ticks of the round clock
        assertEquals(at, Phone.get("at"));              // stopped while paused
        // ARCHIVE, OPTIONS, HELP, MAIN MENU, RESUME
        menu(12, 14, 15, 2);
        assertClockRuns();
        Phone.press(Phone.CLEAR, Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.OK);
        assertEquals(2, Phone.get("c_11"));
    }

    @Test
    public void skillPractice() throws Exception {
        Phone.start();
        Phone.toMainMenu();
        Phone.press(Phone.DOWN, Phone.DOWN, Phone.OK, Phone.OK);    // SKILL PRACTICE, skill 1
        Phone.until("j_3", 1);
        Phone.press(Phone.CLEAR);
        // SKILL SELECT, ARCHIVE, OPTIONS, HELP, MAIN MENU, RESUME
        menu(4, 12, 14, 15, 2);
        Phone.press(Phone.CLEAR, Phone.OK);
        assertEquals(4, Phone.get("c_11"));             // the grid
        Phone.press(Phone.OK);
        Phone.until("j_3", 1);
        Phone.press(Phone.CLEAR, Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.OK);
        assertEquals(2, Phone.get("c_11"));
    }

    @Test
    public void tournament() throws Exception {
        Phone.start();
        Phone.toMainMenu();
        Phone.press(Phone.OK, Phone.DOWN, Phone.OK);    // CHALLENGE, NEW GAME: tutorial?
        Phone.until("c_11", 18);
        Phone.press(Phone.OK);                          // NO: the tournament, its intro screens
        for (int i = 0; i < 40 && (Phone.get("c_11") != 5 || Phone.get("j_3") != 1); i++) {
            Phone.press(Phone.OK);
            Thread.sleep(300);
        }
        Phone.until("j_3", 1);
        Phone.press(Phone.CLEAR);
        // SCHEDULE, ARCHIVE, OPTIONS, HELP, MAIN MENU, RESUME
        menu(4, 12, 14, 15, 2);
        assertClockRuns();
        Phone.press(Phone.CLEAR, Phone.OK);
        assertEquals(4, Phone.get("c_11"));             // the schedule
        assertEquals(3, Phone.get("h_5"));
        for (int i = 0; i < 20 && Phone.get("c_11") != 17; i++) {
            Phone.press(Phone.OK);                      // once shown, back to the pause menu
            Thread.sleep(300);
        }
        Phone.press(Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.OK);
        assertEquals(2, Phone.get("c_11"));
    }

    /**
     * On the pause menu, opens each entry that comes back to it (archive, options, help) and
     * leaves it again, then resumes by the last entry, pauses again and resumes by right soft.
     */
    private static void menu(int... entries) throws Exception {
        assertEquals(17, Phone.get("c_11"));
        for (int i = 0; i < entries.length; i++) {
            if (entries[i] < 12) {
                continue;
            }
            for (int k = 0; k < i; k++) {
                Phone.press(Phone.DOWN);
            }
            Phone.press(Phone.OK);
            assertEquals(entries[i], Phone.get("c_11"));
            if (entries[i] == 15) {
                Phone.press(Phone.UP, Phone.OK);        // help's last entry: back
            } else {
                Phone.press(Phone.SOFT2);
            }
            assertEquals(17, Phone.get("c_11"));
        }
        for (int k = 0; k < entries.length; k++) {
            Phone.press(Phone.DOWN);
        }
        Phone.press(Phone.OK);                          // RESUME
        assertEquals(5, Phone.get("c_11"));
        assertEquals(1, Phone.get("j_3"));
        Phone.press(Phone.CLEAR, Phone.SOFT2);
        assertEquals(5, Phone.get("c_11"));
    }

    /** Two more ticks of the round clock come (resuming counts the first at once). */
    private static void assertClockRuns() throws Exception {
        int at = Phone.get("at");
        for (int i = 0; i < 300 && Phone.get("at") < at + 2; i++) {
            Thread.sleep(10);
        }
        assertTrue(Phone.get("at") >= at + 2);
    }
}
