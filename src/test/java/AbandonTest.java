/*
 * Checks that the right soft key during a quick-start round returns to the main menu (screen 2),
 * which then takes keys again.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AbandonTest {
    @Test
    public void rightSoftLeavesTheRoundForTheMainMenu() throws Exception {
        Phone.start();
        Phone.toMainMenu();
        Phone.press(Phone.DOWN, Phone.OK, Phone.OK);    // QUICK START, PLAY NOW
        // Waits for roundState 1, play, past the ready state.
        Phone.until("roundState", 1);
        Phone.press(Phone.SOFT2);
        assertEquals(2, Phone.get("screen"));
        Phone.press(Phone.DOWN, Phone.OK);              // the menu takes keys: QUICK START
        assertEquals(4, Phone.get("screen"));
    }
}
