import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.microedition.media.Player;
import org.junit.Test;

public class SoundPromptTest {
    @Test
    public void musicPlaysOnlyAfterYes() throws Exception {
        Phone.start();
        Phone.press(Phone.OK);                          // English
        Phone.until("aC_2", 4);                         // "ENABLE SOUND?"
        Phone.press(Phone.SOFT1);                       // YES
        assertEquals(0, Phone.get("c_11"));             // title
        assertEquals(1, Phone.get("t_3"));
        assertEquals(Player.STARTED, ((Player) Phone.field("player")).getState());
        Phone.press(Phone.OK);
        Phone.until("c_11", 2);                         // the main menu has its own tune
        assertEquals(Player.STARTED, ((Player) Phone.field("player")).getState());

        Phone.restart();
        Phone.press(Phone.OK);
        Phone.until("aC_2", 4);
        Phone.press(Phone.SOFT2);                       // NO
        assertEquals(0, Phone.get("c_11"));
        assertEquals(0, Phone.get("t_3"));
        assertNull(Phone.field("player"));
        Phone.press(Phone.OK);
        Phone.until("c_11", 2);
        assertNull(Phone.field("player"));
    }
}
