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
        // applyJudgement(int) runs inside a round on the player's timing and random tricks, so it is
        // called here through the canvas; the round's score so far keeps penalties above 0
        MethodHandle act = method("applyJudgement", int.class);
        set("score", 100);
        // action, skillFromItem, skill (trick), skillRepeatCount (repeats); then scoreChange, the row
        // (type, value, skill), the counter judgementCounts[i] and its step, and the change of the
        // score (a trick's own points skillPoints[skill] / skillRepeatCount are added by the caller,
        // so the score moves by the judgement only)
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
            set("skillFromItem", c[1]);
            set("skill", c[2]);
            set("skillRepeatCount", c[3]);
            int row = Phone.get("nextResultRow");
            int z = Phone.get("score");
            int count = ((byte[]) Phone.field("judgementCounts"))[c[8]];
            act.invoke(c[0]);
            int[] queued = ((int[][]) Phone.field("resultRows"))[row];
            int[] got = {Phone.get("scoreChange"), queued[0], queued[1], queued[2], c[8],
                ((byte[]) Phone.field("judgementCounts"))[c[8]] - count, Phone.get("score") - z};
            if (Phone.get("nextResultRow") != row + 1 || !Arrays.equals(got, Arrays.copyOfRange(c, 4, 11))) {
                wrong.append("applyJudgement(" + c[0] + ") skillFromItem " + c[1] + " skill " + c[2] + ": "
                        + Arrays.toString(got) + "\n");
            }
        }
        assertEquals("", wrong.toString());
        // skill practice scores but queues no rows
        set("gameMode", 2);
        int row = Phone.get("nextResultRow");
        act.invoke(0);
        assertEquals(row, Phone.get("nextResultRow"));
    }

    @Test
    public void theRoundScoreGoesIntoTheHighScoreOrTheTournamentTotals() throws Throwable {
        startWith(FRESH);
        // recordRoundScore() closes a round that takes 75 s to play, so it is called here through the
        // canvas
        MethodHandle close = method("recordRoundScore");
        set("gameMode", 0);                             // quick start
        set("highScore", 300);
        set("score", 250);
        close.invoke();
        assertEquals(300, Phone.get("highScore"));
        assertEquals(0, Phone.get("newHighScore"));
        assertEquals(300, Phone.save()[15]);
        set("score", 400);
        close.invoke();
        assertEquals(400, Phone.get("highScore"));
        assertEquals(1, Phone.get("newHighScore"));
        assertEquals(400, Phone.save()[15]);
        set("gameMode", 1);                             // tournament, task time: nothing counts
        set("taskTimePhase", 1);
        set("playCount", 4);
        set("totalScore", 100);
        set("coins", 50);
        set("score", 500);
        close.invoke();
        assertEquals(4, Phone.get("playCount"));
        assertEquals(100, Phone.get("totalScore"));
        assertEquals(0, Phone.save()[10]);
        set("taskTimePhase", 0);                        // free time, a score above the line (20)
        set("score", 30);
        close.invoke();
        assertEquals(5, Phone.get("playCount"));
        assertEquals(130, Phone.get("totalScore"));
        assertEquals(80, Phone.get("coins"));
        set("score", 10);                               // below the line: a lost match
        close.invoke();
        assertEquals(0, Phone.get("resultGrade"));
        assertEquals(6, Phone.get("playCount"));
        assertEquals(130, Phone.get("totalScore"));
        assertEquals(80, Phone.get("coins"));
        Phone.restart();
        assertEquals(6, Phone.save()[10]);
        assertEquals(130, Phone.save()[14]);
        assertEquals(400, Phone.save()[15]);
        assertEquals(80, Phone.save()[16]);
    }

    @Test
    public void aTournamentTaskIsALevelOfTheMatchsRating() throws Throwable {
        Phone.start();
        // startSkillInput() picks the task as task time starts; the first match
        // (countTournamentsWon() 0, matchesWon 0) takes the levels rated 0 to 3 that suit direction 2:
        // 0, 3 and 10
        MethodHandle pick = method("startSkillInput");
        set("gameMode", 1);
        set("taskTimePhase", 1);
        set("skaterDirection", 2);
        for (int i = 0; i < 30; i++) {
            pick.invoke();
            int o = Phone.get("targetSkill");
            assertTrue("task " + o, o == 0 || o == 3 || o == 10);
        }
    }

    @Test
    public void aPadSetIsHeldOnceAndAnotherTakesItsPlace() throws Exception {
        int[] coins = FRESH.clone();
        coins[16] = 300;
        startWith(coins);
        Phone.toMainMenu();
        while (Phone.get("mainMenuIndex") != 4) {
            Phone.press(Phone.DOWN);
        }
        Phone.press(Phone.OK, Phone.DOWN, Phone.DOWN);  // ITEM SHOP, PAD SET
        Phone.press(Phone.OK, Phone.RIGHT, Phone.UP, Phone.OK); // BUY the 100-coin set
        assertEquals(3, Phone.get("shopMessage"));
        assertEquals(200, Phone.get("coins"));
        assertEquals(1, ((int[]) Phone.field("ownedItems"))[2]);
        Phone.press(Phone.OK, Phone.OK);                // the same set again
        assertEquals(6, Phone.get("shopMessage"));
        assertEquals(200, Phone.get("coins"));
        Phone.press(Phone.OK, Phone.LEFT, Phone.OK);    // the 200-coin set takes its place
        assertEquals(3, Phone.get("shopMessage"));
        assertEquals(0, Phone.get("coins"));            // an equal balance is enough
        assertEquals(0, ((int[]) Phone.field("ownedItems"))[2]);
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
        assertEquals(1, Phone.get("soundSetting"));
        assertEquals(1, Phone.get("vibrationOn"));
        assertEquals(200, Phone.get("frameDelay"));
        assertEquals(1, Phone.get("savedGameExists"));
        assertArrayEquals(new int[] {2, 1, -1}, (int[]) Phone.field("ownedItems"));
        int[] loaded = {Phone.get("winCount"), Phone.get("championStreak"), Phone.get("playCount"), Phone.get("V"),
            (Integer) method("countTournamentsWon").invoke(), Phone.get("matchesWon"), Phone.get("totalScore"), Phone.get("highScore"), Phone.get("coins")};
        assertArrayEquals(new int[] {5, 6, 7, 8, 2, 3, 900, 800, 700}, loaded);
        // loading uses up a top helmet (option 3) before the pad set, which stays held
        kept[4] = 3;
        kept[6] = 1;
        startWith(kept);
        assertArrayEquals(new int[] {-1, 1, 1}, (int[]) Phone.field("ownedItems"));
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
