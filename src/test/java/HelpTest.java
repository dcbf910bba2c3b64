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
        while (Phone.get("e_6") != 7) {
            Phone.press(Phone.DOWN);
        }
        Phone.press(Phone.OK);                          // HELP
        assertEquals(15, Phone.get("c_11"));
        Phone.press(Phone.OK);                          // GAME PLAY
        assertEquals(1, Phone.get("C_2"));
        assertNotNull(Phone.field("A_5"));
        draw();
        Phone.press(Phone.SOFT2, Phone.DOWN, Phone.OK); // CONTROLS, page 1 of 5
        assertEquals(1, Phone.get("B_2"));
        assertEquals(0, Phone.get("D_2"));
        Phone.press(Phone.RIGHT);
        assertEquals(1, Phone.get("D_2"));
        Phone.press(Phone.LEFT, Phone.LEFT);            // back past the first page to the last
        assertEquals(4, Phone.get("D_2"));
        assertNotNull(Phone.field("A_5"));
        draw();
        Phone.press(Phone.SOFT2, Phone.DOWN, Phone.OK); // SKILL MANUAL, skill 1 of 28
        assertEquals(0, Phone.get("D_2"));
        for (int skill = 1; skill <= 28; skill++) {     // every skill, and round to the first
            Phone.press(Phone.RIGHT);
            assertEquals(skill % 28, Phone.get("D_2"));
            assertNotNull(Phone.field("D_4"));
            draw();
        }
        Phone.press(Phone.LEFT);
        assertEquals(27, Phone.get("D_2"));
        Phone.press(Phone.SOFT2, Phone.DOWN, Phone.OK); // ABOUT
        assertEquals(3, Phone.get("B_2"));
        assertEquals(1, Phone.get("C_2"));
        draw();
        Phone.press(Phone.SOFT2, Phone.DOWN, Phone.OK); // the last entry leaves help
        assertEquals(2, Phone.get("c_11"));
    }
}
