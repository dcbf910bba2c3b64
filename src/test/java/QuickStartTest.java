import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class QuickStartTest {
    @Test
    public void aRoundRunsToItsResultAndTheHighScoreIsKept() throws Exception {
        Phone.start();
        Phone.toMainMenu();
        Phone.press(Phone.DOWN, Phone.OK, Phone.OK);    // QUICK START, PLAY NOW
        assertEquals(0, Phone.get("roundState"));       // ready
        Phone.until("roundState", 1);                   // play
        while (Phone.get("tickCount") < 80) {
            jumpAndTrick();
        }
        // near the end of the clock the round no longer pauses
        Phone.atLeast("tickCount", 88, 15);
        Phone.press(Phone.CLEAR);
        assertEquals(5, Phone.get("screen"));
        assertEquals(1, Phone.get("roundState"));
        Phone.atLeast("roundState", 2, 15);             // time out
        Phone.atLeast("roundState", 6, 15);             // results list
        int score = Phone.get("score");
        assertTrue(score > 0);
        Phone.atLeast("resultsFrameCount", 2, 15);      // its keys wake
        Phone.press(Phone.OK);                          // result screen: last score, high score
        assertEquals(6, Phone.get("screen"));
        assertEquals(score, Phone.get("score"));
        assertEquals(score, Phone.get("highScore"));
        assertEquals(1, Phone.get("newHighScore"));              // "new high score"
        Phone.restart();
        assertEquals(score, Phone.save()[15]);
        Phone.toMainMenu();
        Phone.press(Phone.UP, Phone.UP, Phone.UP, Phone.UP, Phone.OK);  // ARCHIVE
        assertEquals(12, Phone.get("screen"));
        assertEquals(score, Phone.get("highScore"));
    }

    /**
     * Keeps the speed gauge up with 5, jumps as the HUD asks (the key for the skater's way
     * skaterDirection, as he takes off) and lands the first trick of that way's group: 8 8 or 2 2.
     */
    private static void jumpAndTrick() throws Exception {
        while (Phone.get("skaterState") != 1 || Phone.get("skaterFrame") < 5 || Phone.get("skaterFrame") > 7) {
            if (Phone.get("speed") < 12 && Phone.get("skaterState") < 6) {
                Phone.press('5');
            } else {
                Thread.sleep(5);
            }
        }
        int way = Phone.get("skaterDirection");
        Phone.press(new int[] {'7', '1', '9', '3'}[way]);
        for (int i = 0; i < 300 && Phone.get("skaterState") != 7; i++) {
            Thread.sleep(10);
        }
        int key = way == 0 || way == 2 ? '8' : '2';
        Phone.press(key, key);
    }

}
