/*
 * Drives the main menu's exit path by key presses and checks the quit dialog's fields, then checks
 * that choosing YES stops the frame thread and replaces the current MIDlet.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import org.microemu.MIDletBridge;
import org.junit.Test;

public class QuitTest {
    @Test
    public void exitAsksFirstAndYesEndsTheMidlet() throws Exception {
        Phone.start();
        Phone.toMainMenu();
        Object midlet = MIDletBridge.getCurrentMIDlet();
        // The frame thread is read before quitting so that it can still be joined after YES.
        Thread runner = (Thread) Phone.field("runner");
        // UP from the first entry wraps to EXIT, which is index 8.
        Phone.press(Phone.UP, Phone.OK);                // EXIT (the last entry): "QUIT?"
        assertEquals(1, Phone.get("quitDialogOpen"));
        assertEquals(0, Phone.get("quitYesSelected"));  // on NO
        Phone.press(Phone.LEFT);
        assertEquals(1, Phone.get("quitYesSelected"));  // YES
        Phone.press(Phone.RIGHT);
        assertEquals(0, Phone.get("quitYesSelected"));
        Phone.press(Phone.OK);                          // NO closes the dialog
        assertEquals(0, Phone.get("quitDialogOpen"));
        assertEquals(2, Phone.get("screen"));
        // NO leaves the game on the main menu (screen 2) with the cursor still on EXIT.
        assertEquals(8, Phone.get("mainMenuIndex"));
        Phone.press(Phone.CLEAR);                       // back/clear asks too
        assertEquals(1, Phone.get("quitDialogOpen"));
        Phone.press(Phone.LEFT, Phone.OK);              // YES
        // The join waits at most five seconds, so a thread that keeps running fails the next
        // assertion instead of hanging the test.
        runner.join(5000);
        assertFalse(runner.isAlive());
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }
}
