import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class QuickStartTest {
    @Test
    public void aRoundRunsToItsResultAndTheHighScoreIsKept() throws Exception {
        Phone.start();
        Phone.toMainMenu();
        Phone.press(Phone.DOWN, Phone.OK, Phone.OK);    // QUICK START, PLAY NOW
        assertEquals(0, Phone.get("j_3"));              // ready
        Phone.until("j_3", 1);                          // play
        while (Phone.get("at") < 80) {
            jumpAndTrick();
        }
        // near the end of the clock the round no longer pauses
        Phone.atLeast("at", 88, 15);
        Phone.press(Phone.CLEAR);
        assertEquals(5, Phone.get("c_11"));
        assertEquals(1, Phone.get("j_3"));
        Phone.atLeast("j_3", 2, 15);                    // time out
        Phone.atLeast("j_3", 6, 15);                    // results list
        int score = Phone.get("Z");
        assertTrue(score > 0);
        Phone.atLeast("a_2", 2, 15);                    // its keys wake
        Phone.press(Phone.OK);                          // result screen: last score, high score
        assertEquals(6, Phone.get("c_11"));
        assertEquals(score, Phone.get("Z"));
        assertEquals(score, Phone.get("X"));
        assertEquals(1, Phone.get("i_4"));              // "new high score"
        Phone.restart();
        assertEquals(score, Phone.save()[15]);
        Phone.toMainMenu();
        Phone.press(Phone.UP, Phone.UP, Phone.UP, Phone.UP, Phone.OK);  // ARCHIVE
        assertEquals(12, Phone.get("c_11"));
        assertEquals(score, Phone.get("X"));
    }

    /**
     * Keeps the power gauge k_2 up with 5, jumps as the HUD asks (the key for the skater's way
     * q_2, as he takes off) and lands the first trick of that way's group: 8 8 or 2 2.
     */
    private static void jumpAndTrick() throws Exception {
        while (Phone.get("o_2") != 1 || Phone.get("O") < 5 || Phone.get("O") > 7) {
            if (Phone.get("k_2") < 12 && Phone.get("o_2") < 6) {
                Phone.press('5');
            } else {
                Thread.sleep(5);
            }
        }
        int way = Phone.get("q_2");
        Phone.press(new int[] {'7', '1', '9', '3'}[way]);
        for (int i = 0; i < 300 && Phone.get("o_2") != 7; i++) {
            Thread.sleep(10);
        }
        int key = way == 0 || way == 2 ? '8' : '2';
        Phone.press(key, key);
    }

}
