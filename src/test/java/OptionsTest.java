/*
 * Drives the options screen (14). One test toggles sound and vibration and checks them live and,
 * after a restart, in save slots 0 and 1. The other checks that RESET DATA asks YES or NO, keeps
 * the save on NO, and on YES clears it to what XSportsRms.init writes.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OptionsTest {
    private static void toOptions() throws Exception {
        while (Phone.get("mainMenuIndex") != 6) {
            Phone.press(Phone.DOWN);
        }
        Phone.press(Phone.OK);                          // OPTIONS
        assertEquals(14, Phone.get("screen"));
    }

    @Test
    public void soundAndVibrationSwitchAndAreSaved() throws Exception {
        Phone.start();
        // Not Phone.toMainMenu, which answers the sound question with SOFT2: here OK turns sound
        // on.
        Phone.press(Phone.OK);                          // English
        Phone.until("logoPhase", 4);
        Phone.press(Phone.OK);                          // ENABLE SOUND? yes
        Phone.until("screen", 0);
        Phone.press(Phone.OK);                          // title -> main menu
        toOptions();
        assertEquals(1, Phone.get("soundOn"));          // SOUND shows on
        assertEquals(0, Phone.get("vibrationOn"));      // VIBRATION shows off
        Phone.press(Phone.OK);                          // SOUND
        assertEquals(0, Phone.get("soundOn"));
        Phone.press(Phone.DOWN, Phone.OK);              // VIBRATION
        assertEquals(1, Phone.get("vibrationOn"));
        Phone.press(Phone.SOFT2);                       // back to the menu
        assertEquals(2, Phone.get("screen"));
        // The restarted MIDlet reloads the record store, so the slots show the toggles were
        // written and the flags show they are read back.
        Phone.restart();
        assertEquals(0, Phone.save()[0]);
        assertEquals(1, Phone.save()[1]);
        assertEquals(0, Phone.get("soundOn"));
        assertEquals(1, Phone.get("vibrationOn"));
    }

    @Test
    public void resetDataAsksFirstAndThenClearsTheSave() throws Exception {
        Phone.start();
        // a game in progress with coins and an item, kept as the game keeps its save
        int[] played = {0, 0, 0, 1, 2, -1, -1, -1, 1, 1, 4, 0, 1, 1, 900, 300, 450};
        System.arraycopy(played, 0, Phone.save(), 0, 17);
        Phone.keep();
        Phone.toMainMenu();
        toOptions();
        Phone.press(Phone.DOWN, Phone.DOWN, Phone.OK);  // RESET DATA: YES / NO
        assertEquals(1, Phone.get("resetConfirmOpen"));
        // choiceSelection[0] is the YES cursor, so RIGHT moves it until NO is chosen.
        while (((boolean[]) Phone.field("choiceSelection"))[0]) {
            Phone.press(Phone.RIGHT);
        }
        Phone.press(Phone.OK);                          // NO
        assertEquals(0, Phone.get("resetConfirmOpen"));
        assertArrayEquals(played, Phone.save());
        Phone.press(Phone.OK);                          // RESET DATA
        while (!((boolean[]) Phone.field("choiceSelection"))[0]) {
            Phone.press(Phone.RIGHT);
        }
        Phone.press(Phone.OK);                          // YES
        assertEquals(0, Phone.get("resetConfirmOpen"));
        assertEquals(0, Phone.get("coins"));            // no coins
        assertEquals(0, Phone.get("totalScore"));       // no total score
        Phone.press(Phone.SOFT2);
        Phone.restart();
        // Slot 3 back at 0 means no challenge game is saved; slots 4 to 7 return to -1, no item
        // held.
        int[] fresh = {0, 0, 0, 0, -1, -1, -1, -1, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        assertArrayEquals(fresh, Phone.save());
    }
}
