import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OptionsTest {
    private static void toOptions() throws Exception {
        while (Phone.get("e_6") != 6) {
            Phone.press(Phone.DOWN);
        }
        Phone.press(Phone.OK);                          // OPTIONS
        assertEquals(14, Phone.get("c_11"));
    }

    @Test
    public void soundAndVibrationSwitchAndAreSaved() throws Exception {
        Phone.start();
        Phone.press(Phone.OK);                          // English
        Phone.until("aC_2", 4);
        Phone.press(Phone.OK);                          // ENABLE SOUND? yes
        Phone.until("c_11", 0);
        Phone.press(Phone.OK);                          // title -> main menu
        toOptions();
        assertEquals(1, Phone.get("t_3"));              // SOUND shows on
        assertEquals(0, Phone.get("s_3"));              // VIBRATION shows off
        Phone.press(Phone.OK);                          // SOUND
        assertEquals(0, Phone.get("t_3"));
        Phone.press(Phone.DOWN, Phone.OK);              // VIBRATION
        assertEquals(1, Phone.get("s_3"));
        Phone.press(Phone.SOFT2);                       // back to the menu
        assertEquals(2, Phone.get("c_11"));
        Phone.restart();
        assertEquals(0, Phone.save()[0]);
        assertEquals(1, Phone.save()[1]);
        assertEquals(0, Phone.get("t_3"));
        assertEquals(1, Phone.get("s_3"));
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
        assertEquals(1, Phone.get("e_7"));
        while (((boolean[]) Phone.field("b_9"))[0]) {
            Phone.press(Phone.RIGHT);
        }
        Phone.press(Phone.OK);                          // NO
        assertEquals(0, Phone.get("e_7"));
        assertArrayEquals(played, Phone.save());
        Phone.press(Phone.OK);                          // RESET DATA
        while (!((boolean[]) Phone.field("b_9"))[0]) {
            Phone.press(Phone.RIGHT);
        }
        Phone.press(Phone.OK);                          // YES
        assertEquals(0, Phone.get("e_7"));
        assertEquals(0, Phone.get("ae"));               // no coins
        assertEquals(0, Phone.get("Y"));                // no total score
        Phone.press(Phone.SOFT2);
        Phone.restart();
        int[] fresh = {0, 0, 0, 0, -1, -1, -1, -1, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        assertArrayEquals(fresh, Phone.save());
    }
}
