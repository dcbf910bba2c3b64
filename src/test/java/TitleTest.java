import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TitleTest {
    @Test
    public void anyKeyLeavesTheTitleForTheMainMenu() throws Exception {
        Phone.start();
        Phone.press(Phone.OK);                          // English
        Phone.until("aC_2", 4);
        Phone.press(Phone.SOFT2);                       // no sound
        assertEquals(0, Phone.get("c_11"));             // "PRESS ANY KEY"
        Phone.press(Phone.LEFT);
        assertEquals(2, Phone.get("c_11"));             // main menu, cursor on CHALLENGE
        assertEquals(0, Phone.get("e_6"));
    }
}
