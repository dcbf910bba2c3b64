import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SkipTutorialTest {
    @Test
    public void skippingTheTutorialLeadsToTheTournament() throws Exception {
        Phone.start();
        Phone.toMainMenu();
        Phone.press(Phone.OK, Phone.DOWN, Phone.OK);    // CHALLENGE, NEW GAME
        Phone.until("c_11", 18);
        assertEquals(1, ((boolean[]) Phone.field("b_9"))[1] ? 1 : 0);  // on NO SKIP TUTORIAL
        Phone.press(Phone.OK);
        assertEquals(4, Phone.get("c_11"));
        assertEquals(1, Phone.get("g_7"));
        assertEquals(0, Phone.get("h_5"));
        assertEquals(0, Phone.get("as"));
    }
}
