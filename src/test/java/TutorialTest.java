import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TutorialTest {
    /** Presses key until the tutorial reaches stage as (and sub-step tuto2, unless -1). */
    private static void pressUntil(int key, int as, int tuto2) throws Exception {
        for (int i = 0; i < 30 && !(Phone.get("tutorialStep") == as && (tuto2 < 0 || Phone.get("tuto2") == tuto2)); i++) {
            Phone.press(key);
            Thread.sleep(200);
        }
        Phone.until("tutorialStep", as);
        if (tuto2 >= 0) {
            Phone.until("tuto2", tuto2);
        }
    }

    @Test
    public void theTutorialPlayedThroughLeadsToTheTournament() throws Exception {
        Phone.start();
        Phone.toMainMenu();
        Phone.press(Phone.OK, Phone.DOWN, Phone.OK);    // CHALLENGE, NEW GAME
        Phone.until("screen", 18);
        Phone.press(Phone.UP, Phone.OK);                // YES TRY TUTORIAL
        assertEquals(1, Phone.get("tutorialStep"));
        Phone.press(Phone.OK);                          // "PRESS OK BUTTON"
        Phone.until("tuto2", 1);
        Phone.press(Phone.OK);                          // speed up with 5 until "GOOD"
        pressUntil(53, 2, 3);
        Phone.press(Phone.OK, Phone.OK);
        assertEquals(3, Phone.get("tutorialStep"));     // the keypad
        Phone.press(Phone.OK);
        assertEquals(4, Phone.get("tutorialStep"));               // "PRESS THE 9 BUTTON": jump
        Phone.press(57);
        Phone.until("tutorialStep", 13);
        Phone.until("skaterFrozen", 1);                 // landed
        Phone.press(Phone.OK, Phone.OK);
        assertEquals(16, Phone.get("tutorialStep"));    // a trick in the air: 9 8 5
        Phone.press(57, 56, 53);
        Phone.until("tutorialStep", 18);
        Phone.press(Phone.OK, Phone.OK, Phone.OK);
        assertEquals(20, Phone.get("tutorialStep"));
        Phone.until("tuto2", 2);
        Phone.press(Phone.OK);                          // "PRESS THE 6 BUTTON"
        assertEquals(3, Phone.get("tuto2"));
        Phone.press(54);
        Phone.until("tutorialStep", 26);                          // "GOOD", then three OK pages
        Phone.press(Phone.OK, Phone.OK, Phone.OK);
        Phone.until("screen", 4);
        assertEquals(1, Phone.get("gameMode"));         // the tournament
        Phone.until("tutorialStep", 0);                 // a next tutorial starts at its question
        assertEquals(0, Phone.get("tuto2"));
    }
}
