import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SkillGridTest {
    @Test
    public void afterTheFourthTournamentTheWholeGridIsOpen() throws Exception {
        Phone.start();
        // four tournaments won, kept as the game keeps them (no key gets there quickly)
        Phone.save()[12] = 4;
        Phone.keep();
        Phone.toMainMenu();
        Phone.press(Phone.DOWN, Phone.DOWN, Phone.OK);  // SKILL PRACTICE
        assertEquals(4, Phone.get("screen"));
        assertEquals(28, Phone.get("unlockedSkillCount"));
        Phone.press(Phone.DOWN, Phone.DOWN, Phone.DOWN);
        assertEquals(21, Phone.get("skillGridCursor")); // the bottom row
        Phone.press(Phone.DOWN);                        // wraps to the top
        assertEquals(0, Phone.get("skillGridCursor"));
    }
}
