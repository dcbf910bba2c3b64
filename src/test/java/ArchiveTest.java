import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import org.junit.Test;
import org.microemu.device.MutableImage;
import org.microemu.device.j2se.J2SEDisplayGraphics;

public class ArchiveTest {
    @Test
    public void theArchiveShowsTheSavedWinsPlaysAndScores() throws Exception {
        Phone.start();
        // a player's record, kept as the game keeps its save: wins and plays take whole matches
        Phone.save()[8] = 3;                            // wins
        Phone.save()[10] = 17;                          // plays
        Phone.save()[14] = 2345;                        // total score
        Phone.save()[15] = 612;                         // high score
        Phone.keep();
        Phone.toMainMenu();
        while (Phone.get("mainMenuIndex") != 5) {
            Phone.press(Phone.DOWN);
        }
        Phone.press(Phone.OK);                          // ARCHIVE
        assertEquals(12, Phone.get("screen"));
        // the digits drawn beside WINS, PLAY, TOTAL SCORE and HIGH SCORE
        assertEquals("003", digitsAt(83));
        assertEquals("00017", digitsAt(118));
        assertEquals("002345", digitsAt(165));
        assertEquals("000612", digitsAt(198));
        Phone.press(Phone.OK);                          // back to the menu
        assertEquals(2, Phone.get("screen"));
    }

    /** Paints the screen once and reads, left to right, the digit images drawn at height y. */
    private static String digitsAt(int y) throws Exception {
        List<Image> digits = Arrays.asList((Image[]) Phone.field("digitImages"));
        TreeMap<Integer, Integer> row = new TreeMap<>();
        Image screen = Image.createImage(240, 320);
        J2SEDisplayGraphics real = (J2SEDisplayGraphics) screen.getGraphics();
        Graphics g = new J2SEDisplayGraphics(real.getGraphics(), (MutableImage) screen) {
            @Override
            public void drawImage(Image img, int x, int top, int anchor) {
                if (top == y && digits.contains(img)) {
                    row.put(x, digits.indexOf(img));
                }
                super.drawImage(img, x, top, anchor);
            }
        };
        Phone.canvas().getClass().getMethod("paint", Graphics.class).invoke(Phone.canvas(), g);
        StringBuilder s = new StringBuilder();
        row.values().forEach(s::append);
        return s.toString();
    }
}
