/*
 * Checks the more-games screen with URLs on. LEFT from the first game wraps to index 1, and RIGHT
 * steps back and forth. BUY passes the chosen game's URL to the platform and ends the MIDlet,
 * which the test sees as the runner thread dying and a different current MIDlet.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.microemu.MIDletBridge;
import org.microemu.app.ui.Message;
import org.junit.Test;

public class MoreGamesTest {
    @Test
    public void buyOpensTheChosenGamesUrlAndEnds() throws Exception {
        // MicroEmulator headless hands platformRequest to nothing outside: it only reports the URL
        final List<String> shown = new CopyOnWriteArrayList<>();
        // Registered before start so no report is missed; the copy-on-write list lets the listener
        // add from another thread while the test polls it.
        Message.addListener((level, title, text, e) -> shown.add(text));
        Phone.start();                                  // AddGmg and URL-Enabled true
        Phone.toMainMenu();
        Object midlet = MIDletBridge.getCurrentMIDlet();
        // Taken now because destroyApp sets the canvas's runner to null, so the thread could not
        // be reached after BUY.
        Thread runner = (Thread) Phone.field("runner");
        Phone.press(Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.OK);  // MORE GAMES
        assertEquals(19, Phone.get("screen"));
        assertEquals(0, Phone.get("gmgimg1"));
        Phone.press(Phone.LEFT);                        // the games wrap both ways
        assertEquals(1, Phone.get("gmgimg1"));
        Phone.press(Phone.RIGHT);
        assertEquals(0, Phone.get("gmgimg1"));
        Phone.press(Phone.RIGHT);
        assertEquals(1, Phone.get("gmgimg1"));
        assertNotNull(((Object[]) Phone.field("gmgImages"))[1]); // its picture
        Phone.press(Phone.OK);                          // BUY
        runner.join(5000);
        assertFalse(runner.isAlive());
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
        // Polls for up to about five seconds, 100 times 50 ms, since the report can come after the
        // MIDlet has ended.
        for (int i = 0; i < 100 && shown.isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertEquals("[MIDlet requests that the device handle the following URL: http://localhost/games/2]",
                shown.toString());
    }
}
