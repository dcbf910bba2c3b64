/*
 * Checks both answers to the sound prompt: YES sets soundOn and leaves a started Player on the
 * title and on the main menu, and NO leaves soundOn at 0 and no Player at all.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.microedition.media.Player;
import org.junit.Test;

public class SoundPromptTest {
    @Test
    public void musicPlaysOnlyAfterYes() throws Exception {
        Phone.start();
        Phone.press(Phone.OK);                          // English
        // The answer key is pressed only once logoPhase reaches 4, the phase of the prompt.
        Phone.until("logoPhase", 4);                         // "ENABLE SOUND?"
        Phone.press(Phone.SOFT1);                       // YES
        assertEquals(0, Phone.get("screen"));           // title
        assertEquals(1, Phone.get("soundOn"));
        assertEquals(Player.STARTED, ((Player) Phone.field("player")).getState());
        Phone.press(Phone.OK);
        Phone.until("screen", 2);                       // the main menu has its own tune
        assertEquals(Player.STARTED, ((Player) Phone.field("player")).getState());

        // The second half repeats the same path after a restart and answers NO instead.
        Phone.restart();
        Phone.press(Phone.OK);
        Phone.until("logoPhase", 4);
        Phone.press(Phone.SOFT2);                       // NO
        assertEquals(0, Phone.get("screen"));
        assertEquals(0, Phone.get("soundOn"));
        assertNull(Phone.field("player"));
        Phone.press(Phone.OK);
        Phone.until("screen", 2);
        assertNull(Phone.field("player"));
    }
}
