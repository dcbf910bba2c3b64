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
        Phone.until("c_11", 3);
        Phone.press(Phone.DOWN, Phone.OK);              // NEW GAME: "DELETE OLD GAME?"
        assertEquals(1, Phone.get("w_3"));
        for (int i = 0; i < 3 && !((boolean[]) Phone.field("b_9"))[0]; i++) {
            Phone.press(Phone.UP);
        }
        Phone.press(Phone.OK);                          // YES
        assertEquals(18, Phone.get("c_11"));
        Phone.restart();
        assertEquals(0, Phone.save()[14]);
        assertEquals(1, Phone.save()[3]);
    }
}
