import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SkillPracticeTest {
    @Test
    public void anUnlockedSkillIsPlayedWithNoTimeLimit() throws Exception {
        Phone.start();
        Phone.toMainMenu();
        Phone.press(Phone.DOWN, Phone.DOWN, Phone.OK);  // SKILL PRACTICE: the grid, row 1 open
        assertEquals(4, Phone.get("c_11"));
        assertEquals(2, Phone.get("g_7"));
        Phone.press(Phone.RIGHT, Phone.DOWN);           // skill 2; the locked row below is skipped
        assertEquals(1, Phone.get("n"));
        Phone.press(Phone.OK);
        assertEquals(5, Phone.get("c_11"));
        Phone.until("j_3", 1);
        // past the 90 ticks that end the other rounds, and past the end of their pause
        for (int i = 0; i < 1100 && Phone.get("at") <= 91; i++) {
            Thread.sleep(100);
        }
        assertTrue(Phone.get("at") > 91);
        assertEquals(1, Phone.get("j_3"));
        Phone.press(Phone.CLEAR);
        assertEquals(17, Phone.get("c_11"));
    }
}
