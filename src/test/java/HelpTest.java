import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import org.junit.Test;

public class HelpTest {
    /** Draws the screen the way the display does; a page that cannot be drawn throws. */
    private static void draw() throws Throwable {
        Graphics g = Image.createImage(240, 320).getGraphics();
        MethodHandles.publicLookup().findVirtual(Phone.canvas().getClass(), "paint",
                MethodType.methodType(void.class, Graphics.class)).invoke(Phone.canvas(), g);
    }

    @Test
    public void theHelpPagesOpenAndTurnWithLeftAndRight() throws Throwable {
        Phone.start();
        Phone.toMainMenu();
        while (Phone.get("mainMenuIndex") != 7) {
            Phone.press(Phone.DOWN);
        }
        Phone.press(Phone.OK);                          // HELP
        assertEquals(15, Phone.get("screen"));
        Phone.press(Phone.OK);                          // GAME PLAY
        assertEquals(1, Phone.get("helpView"));
        assertNotNull(Phone.field("helpPageImage"));
        draw();
        Phone.press(Phone.SOFT2, Phone.DOWN, Phone.OK); // CONTROLS, page 1 of 5
        assertEquals(1, Phone.get("helpMenuIndex"));
        assertEquals(0, Phone.get("helpPage"));
        Phone.press(Phone.RIGHT);
        assertEquals(1, Phone.get("helpPage"));
        Phone.press(Phone.LEFT, Phone.LEFT);            // back past the first page to the last
        assertEquals(4, Phone.get("helpPage"));
        assertNotNull(Phone.field("helpPageImage"));
        draw();
        Phone.press(Phone.SOFT2, Phone.DOWN, Phone.OK); // SKILL MANUAL, skill 1 of 28
        assertEquals(0, Phone.get("helpPage"));
        for (int skill = 1; skill <= 28; skill++) {     // every skill, and round to the first
            Phone.press(Phone.RIGHT);
            assertEquals(skill % 28, Phone.get("helpPage"));
            assertNotNull(Phone.field("skillTextImage"));
            draw();
        }
        Phone.press(Phone.LEFT);
        assertEquals(27, Phone.get("helpPage"));
        Phone.press(Phone.SOFT2, Phone.DOWN, Phone.OK); // ABOUT
        assertEquals(3, Phone.get("helpMenuIndex"));
        assertEquals(1, Phone.get("helpView"));
        draw();
        Phone.press(Phone.SOFT2, Phone.DOWN, Phone.OK); // the last entry leaves help
        assertEquals(2, Phone.get("screen"));
    }
}
