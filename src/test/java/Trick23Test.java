import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class Trick23Test {
    @Test
    public void theFourPartTrickIsPerformedByKeysAndTheRoundGoesOn() throws Exception {
        // what the emulator prints for an exception thrown in paint
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        System.setErr(new PrintStream(err, true));
        Phone.start();
        Phone.toMainMenu();
        Phone.press(Phone.DOWN, Phone.OK, Phone.OK);    // QUICK START, PLAY NOW
        Phone.until("roundState", 1);
        // riding (skaterState 1): keep the speed gauge up with 5 (trick 23 needs 9), and jump with 9 in
        // the late frames (skaterFrame 5..8) of a pass facing direction 2, whose key group holds trick 23
        while (true) {
            if (Phone.get("skaterState") == 1 && Phone.get("skaterDirection") == 2 && Phone.get("skaterFrame") >= 5
                    && Phone.get("skaterFrame") <= 6 && Phone.get("speed") >= 14) {
                Phone.press(57);
                if (Phone.get("pendingMove") == 5) {
                    break;                              // the jump is taken
                }
            } else if (Phone.get("skaterState") == 1 && Phone.get("speed") < 16) {
                Phone.press(53);
            } else {
                Thread.sleep(5);
            }
            assertEquals(1, Phone.get("roundState"));
        }
        Phone.until("skaterState", 7);                  // key entry: trick 23 is 4 4 5 2 3 6
        Phone.press(52, 52, 53, 50, 51, 54);
        assertEquals(2, Phone.get("inputResult"));
        assertEquals(23, Phone.get("skill"));
        Phone.until("skaterState", 6);                  // the trick, in four parts
        assertEquals(23, Phone.get("skill"));
        Phone.until("skaterState", 1);                  // riding again
        Thread.sleep(1000);
        assertEquals(1, Phone.get("roundState"));
        assertEquals(5, Phone.get("screen"));
        // the round's results list keeps a skill row for trick 23
        boolean kept = false;
        for (int[] row : (int[][]) Phone.field("resultRows")) {
            kept |= row[0] == 4 && row[2] == 23 && row[1] > 0;
        }
        assertTrue(kept);
        String printed = err.toString();
        assertFalse(printed.substring(Math.max(0, printed.indexOf("Exception") - 40)),
                printed.contains("Exception"));
    }
}
