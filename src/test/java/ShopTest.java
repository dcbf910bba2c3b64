import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ShopTest {
    @Test
    public void aHelmetIsBoughtWithCoinsOnceAndKept() throws Exception {
        Phone.start();
        // 400 coins, kept as the game keeps its save: earning them takes tournament matches
        Phone.save()[16] = 400;
        Phone.keep();
        Phone.toMainMenu();
        while (Phone.get("mainMenuIndex") != 4) {
            Phone.press(Phone.DOWN);
        }
        Phone.press(Phone.OK);                          // ITEM SHOP
        assertEquals(9, Phone.get("screen"));
        assertEquals(400, Phone.get("coins"));
        Phone.press(Phone.OK);                          // HELMET: the helmets, BACK chosen
        assertEquals(1, Phone.get("shopView"));
        Phone.press(Phone.UP, Phone.OK);                // BUY the 150-coin helmet
        assertEquals(3, Phone.get("shopMessage"));      // bought
        assertEquals(250, Phone.get("coins"));
        Phone.press(Phone.OK, Phone.OK);                // BUY it again
        assertEquals(6, Phone.get("shopMessage"));      // already owned
        assertEquals(250, Phone.get("coins"));
        Phone.press(Phone.OK, Phone.RIGHT, Phone.OK);   // the 300-coin helmet
        assertEquals(1, Phone.get("shopMessage"));      // not enough coins
        assertEquals(250, Phone.get("coins"));
        Phone.press(Phone.OK, Phone.SOFT2, Phone.SOFT2); // back to the categories, out of the shop
        assertEquals(2, Phone.get("screen"));
        Phone.restart();
        assertEquals(250, Phone.save()[16]);
        assertEquals(0, Phone.save()[4]);
        assertEquals(250, Phone.get("coins"));
        assertEquals(0, ((int[]) Phone.field("ownedItems"))[0]);
    }
}
