/*
 * Starts a round and puts another displayable on screen so the canvas's hideNotify sets hidenoty.
 * It then shows the canvas again and checks that OK clears that flag and that CLEAR pauses again.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import org.microemu.MIDletBridge;
import org.junit.Test;

public class InterruptionTest {
    @Test
    public void okTakesTheKeysBackAfterAnInterruption() throws Exception {
        Phone.start();
        Phone.toMainMenu();
        Phone.press(Phone.DOWN, Phone.OK, Phone.OK);    // QUICK START, PLAY NOW
        Phone.until("roundState", 1);
        Displayable game = (Displayable) Phone.canvas();
        Display display = Display.getDisplay(MIDletBridge.getCurrentMIDlet());
        display.setCurrent(new Form("call"));           // hideNotify
        Phone.until("hidenoty", 1);
        display.setCurrent(game);                       // showNotify
        // Gives showNotify time to run on the event thread before the key is sent.
        Thread.sleep(500);
        Phone.press(Phone.OK);
        assertEquals(0, Phone.get("hidenoty"));
        Phone.press(Phone.CLEAR);                       // pause works again
        // Screen 17 is the pause menu.
        assertEquals(17, Phone.get("screen"));
    }
}
