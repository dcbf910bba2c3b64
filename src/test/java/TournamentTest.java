import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TournamentTest {
    @Test
    public void aWonMatchRunsTaskTimeThenFreeTimeAndItsProgressIsSaved() throws Exception {
        Phone.start();
        Phone.toMainMenu();
        Phone.press(Phone.OK);                          // CHALLENGE
        Phone.until("screen", 3);
        Phone.press(Phone.DOWN, Phone.OK);              // NEW GAME, nothing saved: no question
        assertEquals(18, Phone.get("screen"));            // "play the tutorial?"
        Phone.press(Phone.OK);                          // no: the tournament
        assertEquals(4, Phone.get("screen"));
        assertEquals(1, Phone.get("gameMode"));
        // intro, ladder, map, bracket (it slides first), then the match screen
        String seen = "";
        for (int i = 0; i < 50 && Phone.get("tournamentScreen") != 5; i++) {
            seen += Phone.get("tournamentScreen");
            Phone.press(Phone.OK);
        }
        assertTrue(seen, seen.matches("0123+"));
        Phone.press(Phone.OK);                          // start: task time, no item held
        assertEquals(5, Phone.get("screen"));
        assertEquals(1, Phone.get("taskTimePhase"));
        Phone.atLeast("roundState", 6, 120);            // time out: the phase's results
        next();                                         // no task was given: the free-time intro
        assertEquals(5, Phone.get("roundState"));
        assertEquals(0, Phone.get("taskTimePhase"));
        Phone.press(Phone.OK);
        Phone.until("roundState", 1);                   // free time: trick 23, twice
        trick23();
        trick23();
        while (Phone.get("roundState") == 1) {          // keep the gauge up to the end
            if (Phone.get("skaterState") == 1 && Phone.get("speed") < 16) {
                Phone.press(53);
            } else {
                Thread.sleep(5);
            }
        }
        Phone.atLeast("roundState", 6, 120);
        next();
        assertEquals(6, Phone.get("screen"));           // the match's result
        int score = Phone.get("score");
        assertTrue(score + " < goal 20", Phone.get("resultGrade") > 0); // won
        while (Phone.get("resultFrameCount") < 10) {
            Thread.sleep(50);
        }
        Phone.press(Phone.OK);                          // second page: totals
        while (Phone.get("resultFrameCount") < 4) {
            Thread.sleep(50);
        }
        Phone.press(Phone.OK);
        assertEquals(11, Phone.get("screen"));
        Phone.press(Phone.OK);                          // on to the next match's bracket
        assertEquals(4, Phone.get("screen"));
        assertEquals(3, Phone.get("tournamentScreen"));
        Phone.restart();
        int[] save = Phone.save();
        assertEquals(1, save[3]);                       // a game to resume
        assertEquals(1, save[10]);                      // one match played
        assertEquals(1, save[13]);                      // the second match is next
        assertEquals(score, save[14]);                  // total score
        assertEquals(score, save[16]);                  // coins
    }


    /** OK once the results list takes keys. */
    static void next() throws Exception {
        while (Phone.get("resultsFrameCount") < 2) {
            Thread.sleep(50);
        }
        Phone.press(Phone.OK);
    }

    /** Keeps the gauge up with 5, jumps with 9 late in a pass facing direction 2, enters 4 4 5 2 3 6. */
    static void trick23() throws Exception {
        while (Phone.get("pendingMove") != 5) {
            assertEquals(1, Phone.get("roundState"));
            int frame = Phone.get("skaterFrame");
            if (Phone.get("skaterState") != 1) {
                Thread.sleep(5);
            } else if (Phone.get("skaterDirection") == 2 && frame >= 5 && frame <= 6 && Phone.get("speed") >= 14) {
                Phone.press(57);
            } else if (Phone.get("speed") < 16) {
                Phone.press(53);
            } else {
                Thread.sleep(5);
            }
        }
        Phone.until("skaterState", 7);
        Phone.press(52, 52, 53, 50, 51, 54);
        assertEquals(23, Phone.get("skill"));
        Phone.until("skaterState", 6);
        Phone.until("skaterState", 1);
    }
}
