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
        Phone.until("j_3", 1);
        // riding (o_2 1): keep the gauge k_2 up with 5 (trick 23 needs 9), and jump with 9 in
        // the late frames (O 5..8) of a pass facing direction 2, whose key group holds trick 23
        while (true) {
            if (Phone.get("o_2") == 1 && Phone.get("q_2") == 2 && Phone.get("O") >= 5
                    && Phone.get("O") <= 6 && Phone.get("k_2") >= 14) {
                Phone.press(57);
                if (Phone.get("m_2") == 5) {
                    break;                              // the jump is taken
                }
            } else if (Phone.get("o_2") == 1 && Phone.get("k_2") < 16) {
                Phone.press(53);
            } else {
                Thread.sleep(5);
            }
            assertEquals(1, Phone.get("j_3"));
        }
        Phone.until("o_2", 7);                          // key entry: trick 23 is 4 4 5 2 3 6
        Phone.press(52, 52, 53, 50, 51, 54);
        assertEquals(2, Phone.get("af"));
        assertEquals(23, Phone.get("r_2"));
        Phone.until("o_2", 6);                          // the trick, in four parts
        assertEquals(23, Phone.get("r_2"));
        Phone.until("o_2", 1);                          // riding again
        Thread.sleep(1000);
        assertEquals(1, Phone.get("j_3"));
        assertEquals(5, Phone.get("c_11"));
        // the round's results list keeps a skill row for trick 23
        boolean kept = false;
        for (int[] row : (int[][]) Phone.field("b_10")) {
            kept |= row[0] == 4 && row[2] == 23 && row[1] > 0;
        }
        assertTrue(kept);
        String printed = err.toString();
        assertFalse(printed.substring(Math.max(0, printed.indexOf("Exception") - 40)),
                printed.contains("Exception"));
    }
}
