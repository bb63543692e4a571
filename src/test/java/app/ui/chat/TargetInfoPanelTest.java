/*
 * Checks TargetInfoPanel against a started TestServer: showing an id it does not hold sends code
 * 16401 with int 1 and the id, and shows the tL string with three dots at height 190. A 16402
 * reply then fills the name label and resizes the panel.
 */
package app.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.ui.ScreenTexts;

import com.game.app.R;
import com.game.app.TestServer;

import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.ui.RichLabel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.DataInputStream;

/** The player card: a request for a new id, the loading text, then the reply's player. */
@RunWith(RobolectricTestRunner.class)
public class TargetInfoPanelTest {
    @Test
    public void asksForANewPlayerAndShowsTheReply() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            TargetInfoPanel panel = TargetInfoPanel.getInstance();
            panel.showPlayer(7, HAlign.Center, VAlign.Center);
            DataInputStream request = server.expect(16401);
            assertEquals(1, request.readInt());
            assertEquals(7, request.readLong());
            assertTrue(ScreenTexts.shows(ScreenTexts.text(R.string.tL) + "..."));
            assertEquals(190, panel.getHeight());

            // Reply fields: an int, the player id 7, the name, an int, and the level 12, which the
            // label shows as Ann then Level 12 on a second line.
            server.send(16402, out -> {
                out.writeInt(15);
                out.writeLong(7);
                out.writeUTF("Ann");
                out.writeInt(3);
                out.writeInt(12);
            });
            RichLabel name = panel.getChild(1);
            assertEquals("Ann\nLevel 12", name.getText());
            // The panel height follows the label: its height plus 50.
            assertEquals(name.getHeight() + 50, panel.getHeight());

            // The same id shows what is held; only a new id is asked for.
            panel.showPlayer(7, HAlign.Center, VAlign.Center);
            panel.showPlayer(8, HAlign.Center, VAlign.Center);
            request = server.expect(16401);
            request.readInt();
            assertEquals(8, request.readLong());
        }
    }
}
