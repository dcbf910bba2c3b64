import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ChallengeTest {
    @Test
    public void resumeWantsASavedGameWhichNewGameStarts() throws Exception {
        Phone.start();
        Phone.toMainMenu();
        Phone.press(Phone.OK);                          // CHALLENGE
        Phone.until("screen", 3);
        Phone.press(Phone.OK);                          // RESUME GAME on a fresh save
        assertEquals(3, Phone.get("screen"));             // "NO GAME TO RESUME, START A NEW GAME"
        assertEquals(1, Phone.get("tournamentPromptOpen"));
        assertEquals(0, Phone.get("tournamentMenuIndex"));
        Phone.press(Phone.SOFT2);                       // back to the main menu
        Phone.until("screen", 2);
        Phone.press(Phone.OK, Phone.DOWN, Phone.OK);    // CHALLENGE, NEW GAME: nothing to delete
        assertEquals(18, Phone.get("screen"));            // straight to "TRY A TUTORIAL GAME?"
        assertEquals(0, Phone.get("tutorialStep"));
        assertEquals(1, Phone.get("gameMode"));
        Phone.restart();                                // the new game is in the record store
        int[] save = Phone.save();
        assertEquals(1, save[3]);
        for (int i = 4; i <= 7; i++) {
            assertEquals(-1, save[i]);                  // no item held
        }
        Phone.toMainMenu();
        Phone.press(Phone.OK);                          // CHALLENGE
        Phone.until("screen", 3);
        Phone.press(Phone.OK);                          // RESUME GAME
        assertEquals(4, Phone.get("screen"));           // the tournament, no question asked
        assertEquals(1, Phone.get("gameMode"));
        assertEquals(0, Phone.get("tournamentPromptOpen"));
    }
}
