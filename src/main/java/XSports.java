import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet that the host starts. It shows the game canvas, which calls exit() on quit and after
 * "more games".
 */
public class XSports extends MIDlet {
    private XSportsCvs cvs;

    protected void startApp() {
        if (cvs == null) {
            cvs = new XSportsCvs(this);
        }
        Display.getDisplay(this).setCurrent(cvs);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        cvs.runner = null;
    }

    public void exit() {
        destroyApp(true);
        notifyDestroyed();
    }
}
