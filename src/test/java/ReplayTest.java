import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ReplayTest {
    @Test
    public void theReplayScreenOffersTheShopAndANewRound() throws Exception {
        Phone.start();
        Phone.toMainMenu();
        Phone.press(Phone.DOWN, Phone.OK, Phone.OK);    // QUICK START, PLAY NOW: a whole round
        Phone.atLeast("roundState", 6, 90);             // results list
        Phone.atLeast("resultsFrameCount", 2, 1);
        Phone.press(Phone.OK);
        assertEquals(6, Phone.get("screen"));           // result screen
        Phone.atLeast("resultFrameCount", 4, 2);        // its keys wake
        Phone.press(Phone.OK);
        assertEquals(8, Phone.get("screen"));             // "replay?": YES, ITEM SHOP, RETURN
        assertArrayEquals(new boolean[] {false, true, false}, (boolean[]) Phone.field("choiceSelection"));
        Phone.press(Phone.OK);
        assertEquals(9, Phone.get("screen"));           // item shop
        Phone.press(Phone.SOFT2);
        assertEquals(8, Phone.get("screen"));
        Phone.press(Phone.UP, Phone.OK);                // YES
        assertEquals(5, Phone.get("screen"));
        assertEquals(0, Phone.get("roundState"));       // a new round, ready
        assertEquals(0, Phone.get("score"));
        Phone.until("roundState", 1);
        Phone.atLeast("tickCount", 2, 3);               // its clock runs
    }

}
