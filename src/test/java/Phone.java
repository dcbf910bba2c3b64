import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import org.microemu.DisplayAccess;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;
import org.microemu.device.j2se.J2SEButton;
import org.microemu.device.j2se.J2SEInputMethod;

/**
 * Starts the packaged game in MicroEmulator, headless, with the JAD and device that the README
 * starts it with, presses the device's keys and reads what the canvas holds.
 */
public class Phone {
    static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, OK = -5, SOFT1 = -6, SOFT2 = -7, CLEAR = -16;

    /** Starts the MIDlet with a record store of its own. */
    public static void start() throws Exception {
        start("target/XSports.jad");
    }

    /** Starts the MIDlet with the properties of another JAD. */
    public static void start(String jad) throws Exception {
        if (canvas == null) {
            System.setProperty("user.home", Files.createTempDirectory("xsports").toString());
        } else {
            // the emulator keeps the folder of its first start: the next test's save starts fresh
            try {
                RecordStore.deleteRecordStore("XSports");
            } catch (RecordStoreException e) {
            }
            MIDletBridge.getMIDletAccess().destroyApp(true);
        }
        Phone.jad = jad;
        launch();
    }

    private static String jad;

    /** Ends the MIDlet and starts it again on the same record store. */
    public static void restart() throws Exception {
        MIDletBridge.getMIDletAccess().destroyApp(true);
        launch();
    }

    private static void launch() throws Exception {
        Object old = MIDletBridge.getCurrentMIDlet();
        Headless.main(new String[] {"--rms", "file", "--device", "xsports/device.xml",
                "--propertiesjad", jad, "--appclasspath", "target/XSports.jar", "XSports"});
        for (int i = 0; i < 100 && (MIDletBridge.getCurrentMIDlet() == old || shown() == null); i++) {
            Thread.sleep(100);
        }
        canvas = shown();
    }

    /** English, sound off, past the title: the main menu. */
    static void toMainMenu() throws Exception {
        press(OK);
        until("logoPhase", 4);
        press(SOFT2);
        until("screen", 0);
        press(OK);
        until("screen", 2);
    }

    private static Object canvas;

    /** The game's canvas, shown or not. */
    static Object canvas() {
        return canvas;
    }

    /** What the display shows. */
    static Object shown() {
        MIDletAccess ma = MIDletBridge.getMIDletAccess();
        DisplayAccess da = ma == null ? null : ma.getDisplayAccess();
        return da == null ? null : da.getCurrent();
    }

    /** Presses and releases the device button that sends keyCode, once the game takes keys. */
    static void press(int keyCode) throws Exception {
        J2SEButton button = null;
        for (Object b : DeviceFactory.getDevice().getButtons()) {
            if (((J2SEButton) b).getKeyCode() == keyCode) {
                button = (J2SEButton) b;
            }
        }
        J2SEInputMethod input = (J2SEInputMethod) DeviceFactory.getDevice().getInputMethod();
        until("aD_2", -1);
        until("keyCode", 300);
        input.buttonPressed(button, '\0');
        input.buttonReleased(button, '\0');
        // the event thread hands the key on; a key the game refuses never shows
        for (int i = 0; i < 100 && get("keyCode") == 300; i++) {
            Thread.sleep(10);
        }
        until("keyCode", 300);
    }

    static void press(int... keyCodes) throws Exception {
        for (int k : keyCodes) {
            press(k);
        }
    }

    /** Waits until the canvas field reads value; fails after twenty seconds. */
    static void until(String field, int value) throws Exception {
        for (int i = 0; i < 2000 && get(field) != value; i++) {
            Thread.sleep(10);
        }
        if (get(field) != value) {
            throw new AssertionError(field + " is " + get(field) + ", not " + value);
        }
    }

    /** Waits until the canvas field reads value or more; fails after the given seconds. */
    static void atLeast(String field, int value, int seconds) throws Exception {
        for (int i = 0; i < seconds * 100 && get(field) < value; i++) {
            Thread.sleep(10);
        }
        if (get(field) < value) {
            throw new AssertionError(field + " is " + get(field) + ", below " + value);
        }
    }

    static Object field(String name) throws Exception {
        Object c = canvas();
        Field f = c.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(c);
    }

    static int get(String name) throws Exception {
        Object v = field(name);
        if (v instanceof Boolean) {
            return (Boolean) v ? 1 : 0;
        }
        return ((Number) v).intValue();
    }

    /** Keeps the save's slots as the game keeps them, then starts the game again on them. */
    static void keep() throws Exception {
        Object rms = field("rms");
        rms.getClass().getMethod("DataSave", boolean.class).invoke(rms, true);
        restart();
    }

    /** The slots that the game keeps in its record store. */
    static int[] save() throws Exception {
        Object rms = field("rms");
        return (int[]) rms.getClass().getField("data").get(rms);
    }
}
