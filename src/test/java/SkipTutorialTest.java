/*
 * Starts a new challenge game and takes the tutorial question's default answer, then checks that
 * the tournament opens at its first screen with no tutorial step.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SkipTutorialTest {
    @Test
    public void skippingTheTutorialLeadsToTheTournament() throws Exception {
        Phone.start();
        Phone.toMainMenu();
        Phone.press(Phone.OK, Phone.DOWN, Phone.OK);    // CHALLENGE, NEW GAME
        Phone.until("screen", 18);
        assertEquals(1, ((boolean[]) Phone.field("choiceSelection"))[1] ? 1 : 0); // on NO SKIP TUTORIAL
        // OK takes the selected NO, so the game skips the tutorial and goes to screen 4 in
        // tournament mode.
        Phone.press(Phone.OK);
        assertEquals(4, Phone.get("screen"));
        assertEquals(1, Phone.get("gameMode"));
        assertEquals(0, Phone.get("tournamentScreen"));
        assertEquals(0, Phone.get("tutorialStep"));
    }
}
