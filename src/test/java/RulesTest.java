import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import org.junit.Test;

public class RulesTest {
    private static final int[] FRESH = {0, 0, 0, 0, -1, -1, -1, -1, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    /** One of the canvas's own methods, called as the round calls it. */
    private static MethodHandle method(String name, Class<?>... types) throws Exception {
        Method m = Phone.canvas().getClass().getDeclaredMethod(name, types);
        m.setAccessible(true);
        return MethodHandles.lookup().unreflect(m).bindTo(Phone.canvas());
    }

    private static void set(String name, int value) throws Exception {
        Field f = Phone.canvas().getClass().getDeclaredField(name);
        f.setAccessible(true);
        if (f.getType() == byte.class) {
            f.setByte(Phone.canvas(), (byte) value);
        } else if (f.getType() == boolean.class) {
            f.setBoolean(Phone.canvas(), value != 0);
        } else {
            f.setInt(Phone.canvas(), value);
        }
    }

    /** Starts the game on a save of these slots, kept as the game keeps it. */
    private static void startWith(int[] slots) throws Exception {
        Phone.start();
        System.arraycopy(slots, 0, Phone.save(), 0, 17);
        Phone.keep();
    }

    @Test
    public void eachJudgedActionQueuesTheScoreItGives() throws Throwable {
        Phone.start();
        // a(int) runs inside a round on the player's timing and random tricks, so it is called
        // here through the canvas; the round's score so far keeps penalties above 0
        MethodHandle act = method("a", int.class);
        set("Z", 100);
        // action, b_11, r_2 (trick), a_14 (repeats); then A, the row (type, value, skill),
        // the counter f[i] and its step, and the change of the score Z (a trick's own points
        // a_9[r_2] / a_14 are added by the caller, so Z moves by the judgement only)
        int[][] cases = {
            {0, 0, 0, 1, 3, 1, 3, -1, 0, 1, 3}, {1, 0, 0, 1, 2, 1, 2, -1, 1, 1, 2},
            {2, 0, 0, 1, 1, 1, 1, -1, 2, 1, 1}, {4, 0, 0, 1, -5, 5, -5, -1, 3, 5, -5},
            {6, 0, 0, 1, -1, 5, -1, -1, 3, 1, -1}, {7, 0, 0, 1, -10, 6, -10, -1, 3, 10, -10},
            {8, 0, 0, 1, -10, 9, -10, -1, 3, 10, -10}, {9, 0, 0, 1, -10, 8, -10, -1, 3, 10, -10},
            {13, 0, 0, 1, -1, 3, -1, -1, 3, 1, -1}, {14, 0, 0, 1, -1, 2, -1, -1, 3, 1, -1},
            {10, 0, 20, 2, 8, 4, 8, 20, 0, 1, 3}, {11, 0, 20, 2, 7, 4, 7, 20, 1, 1, 2},
            {12, 0, 20, 2, 6, 4, 6, 20, 2, 1, 1}, {11, 1, 20, 2, 7, 7, 7, 20, 1, 1, 2},
            {10, 1, 28, 1, 0, 7, 0, -1, 0, 0, 0}, {11, 1, 28, 1, 0, 7, 0, -1, 1, 0, 0},
            {12, 1, 28, 1, 0, 7, 0, -1, 2, 0, 0}, {15, 0, 0, 1, 0, 7, 0, 0, 0, 0, 0},
        };
        StringBuilder wrong = new StringBuilder();
        for (int[] c : cases) {
            set("b_11", c[1]);
            set("r_2", c[2]);
            set("a_14", c[3]);
            int row = Phone.get("F_2");
            int z = Phone.get("Z");
            int count = ((byte[]) Phone.field("f"))[c[8]];
            act.invoke(c[0]);
            int[] queued = ((int[][]) Phone.field("b_10"))[row];
            int[] got = {Phone.get("A"), queued[0], queued[1], queued[2], c[8],
                ((byte[]) Phone.field("f"))[c[8]] - count, Phone.get("Z") - z};
            if (Phone.get("F_2") != row + 1 || !Arrays.equals(got, Arrays.copyOfRange(c, 4, 11))) {
                wrong.append("a(" + c[0] + ") b_11 " + c[1] + " r_2 " + c[2] + ": "
                        + Arrays.toString(got) + "\n");
            }
        }
        assertEquals("", wrong.toString());
        // skill practice scores but queues no rows
        set("g_7", 2);
        int row = Phone.get("F_2");
        act.invoke(0);
        assertEquals(row, Phone.get("F_2"));
    }

    @Test
    public void theRoundScoreGoesIntoTheHighScoreOrTheTournamentTotals() throws Throwable {
        startWith(FRESH);
        // B() closes a round that takes 75 s to play, so it is called here through the canvas
        MethodHandle close = method("B");
        set("g_7", 0);                                  // quick start
        set("X", 300);
        set("Z", 250);
        close.invoke();
        assertEquals(300, Phone.get("X"));
        assertEquals(0, Phone.get("i_4"));
        assertEquals(300, Phone.save()[15]);
        set("Z", 400);
        close.invoke();
        assertEquals(400, Phone.get("X"));
        assertEquals(1, Phone.get("i_4"));
        assertEquals(400, Phone.save()[15]);
        set("g_7", 1);                                  // tournament, task time: nothing counts
        set("q_3", 1);
        set("U", 4);
        set("Y", 100);
        set("ae", 50);
        set("Z", 500);
        close.invoke();
        assertEquals(4, Phone.get("U"));
        assertEquals(100, Phone.get("Y"));
        assertEquals(0, Phone.save()[10]);
        set("q_3", 0);                                  // free time, a score above the line (20)
        set("Z", 30);
        close.invoke();
        assertEquals(5, Phone.get("U"));
        assertEquals(130, Phone.get("Y"));
        assertEquals(80, Phone.get("ae"));
        set("Z", 10);                                   // below the line: a lost match
        close.invoke();
        assertEquals(0, Phone.get("n_2"));
        assertEquals(6, Phone.get("U"));
        assertEquals(130, Phone.get("Y"));
        assertEquals(80, Phone.get("ae"));
        Phone.restart();
        assertEquals(6, Phone.save()[10]);
        assertEquals(130, Phone.save()[14]);
        assertEquals(400, Phone.save()[15]);
        assertEquals(80, Phone.save()[16]);
    }

    @Test
    public void aTournamentTaskIsALevelOfTheMatchsRating() throws Throwable {
        Phone.start();
        // o() picks the task as task time starts; the first match (a_4() 0, w_2 0) takes the
        // levels rated 0 to 3 that suit direction 2: 0, 3 and 10
        MethodHandle pick = method("o");
        set("g_7", 1);
        set("q_3", 1);
        set("q_2", 2);
        for (int i = 0; i < 30; i++) {
            pick.invoke();
            int o = Phone.get("o");
            assertTrue("task " + o, o == 0 || o == 3 || o == 10);
        }
    }

    @Test
    public void aPadSetIsHeldOnceAndAnotherTakesItsPlace() throws Exception {
        int[] coins = FRESH.clone();
        coins[16] = 300;
        startWith(coins);
        Phone.toMainMenu();
        while (Phone.get("e_6") != 4) {
            Phone.press(Phone.DOWN);
        }
        Phone.press(Phone.OK, Phone.DOWN, Phone.DOWN);  // ITEM SHOP, PAD SET
        Phone.press(Phone.OK, Phone.RIGHT, Phone.UP, Phone.OK); // BUY the 100-coin set
        assertEquals(3, Phone.get("m"));
        assertEquals(200, Phone.get("ae"));
        assertEquals(1, ((int[]) Phone.field("d_4"))[2]);
        Phone.press(Phone.OK, Phone.OK);                // the same set again
        assertEquals(6, Phone.get("m"));
        assertEquals(200, Phone.get("ae"));
        Phone.press(Phone.OK, Phone.LEFT, Phone.OK);    // the 200-coin set takes its place
        assertEquals(3, Phone.get("m"));
        assertEquals(0, Phone.get("ae"));               // an equal balance is enough
        assertEquals(0, ((int[]) Phone.field("d_4"))[2]);
        assertEquals(0, Phone.save()[16]);
        assertEquals(0, Phone.save()[6]);
    }

    @Test
    public void aFirstRunStartsFreshAndARestartReadsWhatWasSaved() throws Throwable {
        Phone.start();
        assertArrayEquals(FRESH, Phone.save());
        // every slot set (slot 6 stays empty: loading clears it)
        int[] kept = {1, 1, 1, 1, 2, 1, -1, -1, 5, 6, 7, 8, 2, 3, 900, 800, 700};
        startWith(kept);
        assertArrayEquals(kept, Phone.save());
        // and the game took them up
        assertEquals(1, Phone.get("v_2"));
        assertEquals(1, Phone.get("s_3"));
        assertEquals(200, Phone.get("ag"));
        assertEquals(1, Phone.get("r_3"));
        assertArrayEquals(new int[] {2, 1, -1}, (int[]) Phone.field("d_4"));
        int[] loaded = {Phone.get("S"), Phone.get("T"), Phone.get("U"), Phone.get("V"),
            (Integer) method("a_4").invoke(), Phone.get("w_2"), Phone.get("Y"), Phone.get("X"), Phone.get("ae")};
        assertArrayEquals(new int[] {5, 6, 7, 8, 2, 3, 900, 800, 700}, loaded);
        // loading uses up a top helmet (option 3) before the pad set, which stays held
        kept[4] = 3;
        kept[6] = 1;
        startWith(kept);
        assertArrayEquals(new int[] {-1, 1, 1}, (int[]) Phone.field("d_4"));
    }

    @Test
    public void everyTableLoadsLineByLine() throws Throwable {
        Phone.start();
        MethodHandle loadText = MethodHandles.publicLookup().findVirtual(Phone.canvas().getClass(),
                "LoadText", MethodType.methodType(String[].class, String.class)).bindTo(Phone.canvas());
        int tables = 0;
        try (ZipFile jar = new ZipFile("target/XSports.jar")) {
            for (Enumeration<? extends ZipEntry> e = jar.entries(); e.hasMoreElements(); ) {
                ZipEntry entry = e.nextElement();
                if (!entry.getName().matches("[a-z]\\d+\\.txt")) {
                    continue;
                }
                ByteArrayOutputStream raw = new ByteArrayOutputStream();
                try (InputStream in = jar.getInputStream(entry)) {
                    for (int b; (b = in.read()) >= 0; ) {
                        raw.write(b);
                    }
                }
                // one integer a line, each line ended by CRLF, the last one too
                String text = raw.toString("ISO-8859-1");
                String[] lines = text.split("\r\n", -1);
                String name = entry.getName().replace(".txt", "");
                String[] read = (String[]) loadText.invoke(name);
                assertNotNull(name, read);
                assertEquals(name + " ends its last line", "", lines[lines.length - 1]);
                assertArrayEquals(name, Arrays.copyOf(lines, lines.length - 1), read);
                for (String line : read) {
                    Integer.parseInt(line);
                }
                tables++;
            }
        }
        assertTrue(tables >= 115);
    }
}
