/*
 * Walks past the language choice and the sound prompt to the title screen, then checks that LEFT,
 * a key with no menu meaning here, still opens the main menu on its first entry.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TitleTest {
    @Test
    public void anyKeyLeavesTheTitleForTheMainMenu() throws Exception {
        Phone.start();
        Phone.press(Phone.OK);                          // English
        Phone.until("logoPhase", 4);
        Phone.press(Phone.SOFT2);                       // no sound
        assertEquals(0, Phone.get("screen"));             // "PRESS ANY KEY"
        Phone.press(Phone.LEFT);
        assertEquals(2, Phone.get("screen"));           // main menu, cursor on CHALLENGE
        assertEquals(0, Phone.get("mainMenuIndex"));
    }
}
