import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Displayable;
import org.junit.Test;

public class StartTest {
    @Test
    public void theMidletShowsTheCanvasAndItsFrameThreadRuns() throws Exception {
        Phone.start();
        assertEquals("XSportsCvs", Phone.canvas().getClass().getName());
        assertTrue(((Displayable) Phone.canvas()).isShown());
        // the frame thread marks the key as handled on its first frame
        Phone.until("keyCode", 300);
        assertTrue(((Thread) Phone.field("runner")).isAlive());
        assertEquals(-3, Phone.get("screen"));
    }
}
