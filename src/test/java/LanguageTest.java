import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LanguageTest {
    /** On the language screen, moves the cursor to row and takes it; returns the language set. */
    private static int choose(int downs) throws Exception {
        assertEquals(-3, Phone.get("screen"));
        for (int i = 0; i < downs; i++) {
            Phone.press(Phone.DOWN);
        }
        Phone.press(Phone.OK);
        assertEquals(-2, Phone.get("screen"));            // the logo, then "ENABLE SOUND?"
        Phone.until("logoPhase", 4);
        return Phone.get("language");
    }

    @Test
    public void eachLanguageCanBeChosen() throws Exception {
        Phone.start();
        // ENGLISH 119, FRENCH 149, SPANISH 179; the cursor wraps both ways
        assertEquals(119, Phone.get("langSelect"));
        Phone.press(Phone.UP);
        assertEquals(179, Phone.get("langSelect"));
        Phone.press(Phone.DOWN);
        assertEquals(119, Phone.get("langSelect"));
        Phone.press(Phone.DOWN);
        assertEquals(149, Phone.get("langSelect"));
        Phone.press(Phone.UP);
        assertEquals(0, choose(0));                     // ENGLISH
        Phone.restart();
        assertEquals(1, choose(1));                     // FRENCH
        Phone.restart();
        assertEquals(2, choose(2));                     // SPANISH
    }
}
