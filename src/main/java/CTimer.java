import java.util.TimerTask;

/**
 * The round clock: each run counts one tick on the canvas.
 */
public class CTimer extends TimerTask {
    private XSportsCvs cvs;

    public CTimer(XSportsCvs cvs) {
        this.cvs = cvs;
    }

    public void run() {
        cvs.count();
    }
}
