import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ReplayTest {
    @Test
    public void theReplayScreenOffersTheShopAndANewRound() throws Exception {
        Phone.start();
        Phone.toMainMenu();
        Phone.press(Phone.DOWN, Phone.OK, Phone.OK);    // QUICK START, PLAY NOW: a whole round
        Phone.atLeast("j_3", 6, 90);                    // results list
        Phone.atLeast("a_2", 2, 1);
        Phone.press(Phone.OK);
        assertEquals(6, Phone.get("c_11"));             // result screen
        Phone.atLeast("ar", 4, 2);                      // its keys wake
        Phone.press(Phone.OK);
        assertEquals(8, Phone.get("c_11"));             // "replay?": YES, ITEM SHOP, RETURN
        assertArrayEquals(new boolean[] {false, true, false}, (boolean[]) Phone.field("b_9"));
        Phone.press(Phone.OK);
        assertEquals(9, Phone.get("c_11"));             // item shop
        Phone.press(Phone.SOFT2);
        assertEquals(8, Phone.get("c_11"));
        Phone.press(Phone.UP, Phone.OK);                // YES
        assertEquals(5, Phone.get("c_11"));
        assertEquals(0, Phone.get("j_3"));              // a new round, ready
        assertEquals(0, Phone.get("Z"));
        Phone.until("j_3", 1);
        Phone.atLeast("at", 2, 3);                      // its clock runs
    }

}
