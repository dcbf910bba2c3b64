/*
 * Starts the game on a copy of the packaged JAD with URL-Enabled set to false. It checks that BUY
 * on the more-games screen (19) stays there and moves gmgIndex to 1, and that the right soft key
 * returns to the main menu and resets gmgIndex to 0.
 */
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.junit.Test;

public class MoreGamesInfoTest {
    @Test
    public void withoutUrlsBuyShowsWhereToGetTheGames() throws Exception {
        String jad = new String(Files.readAllBytes(Paths.get("target/XSports.jad")), StandardCharsets.UTF_8);
        Path noUrl = Files.createTempFile("xsports", ".jad");
        Files.write(noUrl, jad.replace("URL-Enabled: true", "URL-Enabled: false").getBytes(StandardCharsets.UTF_8));
        // Only the properties come from this copy; the jar is still the packaged one.
        Phone.start(noUrl.toString());
        Phone.toMainMenu();
        Phone.press(Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.OK);  // MORE GAMES
        assertEquals(19, Phone.get("screen"));
        Phone.press(Phone.OK);                          // BUY: "Go to www.nimbus.example ..."
        assertEquals(1, Phone.get("gmgIndex"));
        assertEquals(19, Phone.get("screen"));
        Phone.press(Phone.SOFT2);                       // back
        assertEquals(2, Phone.get("screen"));
        assertEquals(0, Phone.get("gmgIndex"));
    }
}
