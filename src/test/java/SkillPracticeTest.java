import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SkillPracticeTest {
    @Test
    public void anUnlockedSkillIsPlayedWithNoTimeLimit() throws Exception {
        Phone.start();
        Phone.toMainMenu();
        Phone.press(Phone.DOWN, Phone.DOWN, Phone.OK);  // SKILL PRACTICE: the grid, row 1 open
        assertEquals(4, Phone.get("screen"));
        assertEquals(2, Phone.get("gameMode"));
        Phone.press(Phone.RIGHT, Phone.DOWN);           // skill 2; the locked row below is skipped
        assertEquals(1, Phone.get("skillGridCursor"));
        Phone.press(Phone.OK);
        assertEquals(5, Phone.get("screen"));
        Phone.until("roundState", 1);
        // past the 90 ticks that end the other rounds, and past the end of their pause
        for (int i = 0; i < 1100 && Phone.get("tickCount") <= 91; i++) {
            Thread.sleep(100);
        }
        assertTrue(Phone.get("tickCount") > 91);
        assertEquals(1, Phone.get("roundState"));
        Phone.press(Phone.CLEAR);
        assertEquals(17, Phone.get("screen"));
    }
}
