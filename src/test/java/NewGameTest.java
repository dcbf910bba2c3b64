import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NewGameTest {
    @Test
    public void deletingTheOldGameClearsItsTotalScore() throws Exception {
        Phone.start();
        // an old challenge game with a total score, kept as the game keeps its save
        Phone.save()[3] = 1;
        Phone.save()[14] = 500;
        Phone.keep();
        Phone.toMainMenu();
        Phone.press(Phone.OK);                          // CHALLENGE
        Phone.until("screen", 3);
        Phone.press(Phone.DOWN, Phone.OK);              // NEW GAME: "DELETE OLD GAME?"
        assertEquals(1, Phone.get("tournamentPromptOpen"));
        for (int i = 0; i < 3 && !((boolean[]) Phone.field("choiceSelection"))[0]; i++) {
            Phone.press(Phone.UP);
        }
        Phone.press(Phone.OK);                          // YES
        assertEquals(18, Phone.get("screen"));
        Phone.restart();
        assertEquals(0, Phone.save()[14]);
        assertEquals(1, Phone.save()[3]);
    }
}
