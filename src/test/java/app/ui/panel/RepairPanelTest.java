/*
 * Drives the training panel through a running test server. An unlock profile is sent, and two taps
 * on bar slots make the client send request 0x2026 with code 20. The training reply then opens the
 * panel with its values and three rows stacked under the title. Packet 8302 either updates the
 * shown amount or, with its inactive form, hides the panel while keeping the amount. A tap on the
 * close button then sends 8303 with that kept amount, and a second close sends nothing.
 */
package app.ui.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import app.player.PlayerSync;
import app.player.Wire;
import app.ui.panel2.BottomSkillBar;
import app.ui.panel2.HudBarsTest;
import app.ui.panel2.ToolbarPanel;

import com.game.app.GameApp;
import com.game.app.R;
import com.game.app.TestServer;

import engine.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.DataInputStream;
import java.util.List;

/** The training panel: started by the reply to action code 20, updated by packet 8302, closed by its button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp")
public class RepairPanelTest {
    /** The opcode of the client's next request, whatever it is. */
    static short next(TestServer server) throws Exception {
        // Reads the server's private input stream, which carries the client's requests. It takes
        // the two-byte opcode, skips the body by its int length and returns the opcode, so it
        // reports whatever request comes next.
        java.lang.reflect.Field f = TestServer.class.getDeclaredField("in");
        f.setAccessible(true);
        DataInputStream in = (DataInputStream) f.get(server);
        short op = in.readShort();
        in.skipBytes(in.readInt());
        return op;
    }

    static String s(int id) {
        return GameApp.getInstance().getString(id);
    }

    @Test
    public void trainingRunsUpdatesAndClosesOnce() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            byte[] flags = new byte[93];
            // The array needs 93 entries so that index 92 exists; entries 92 and 20 are both set.
            flags[92] = flags[20] = 1;
            server.send(PlayerSync.PROFILE, out -> Wire.profile(out, flags));
            // code 20 in the bar behind the toolbar's slot 92 asks to train; the reply starts it
            TestServer.tap(HudBarsTest.slots(ToolbarPanel.class).get(3));
            TestServer.tap(HudBarsTest.slots(BottomSkillBar.class).get(3));
            // The request body starts with the code as a short.
            assertEquals(20, server.expect(0x2026).readShort());
            server.send(PlayerSync.TRAINING, out -> {
                // The int 40 is drawn as "40经验" and the int 12 is drawn as "12".
                out.writeInt(40);
                out.write(new byte[] {1, 0, 0});
                out.writeInt(12);
            });
            RepairPanel panel = RepairPanel.instance;
            assertTrue(panel.isDisplayed() && panel.hasData());
            List<String> texts = VipInfoPanelTest.drawn(panel);
            assertTrue(texts.toString(), texts.contains("内修中..."));
            assertTrue(texts.contains("40经验"));
            assertTrue(texts.contains("12"));
            assertTrue(texts.contains("" + Wire.POWER));
            // the three rows share the room under the title, one under another
            Rect gain = app.ui.Probe.label(panel, "获得  ").getParent().getBounds(),
                    left = app.ui.Probe.label(panel, "剩余 ").getParent().getBounds(),
                    power = app.ui.Probe.label(panel, "战力  ").getParent().getBounds();
            assertTrue(gain.height() > 20 && gain.bottom <= left.top && left.bottom <= power.top);

            server.send(8302, out -> {
                // A type-1 update carries the new amount; 75 is drawn followed by the R.string.ft
                // text.
                out.writeInt(1);
                out.writeInt(75);
            });
            assertTrue(VipInfoPanelTest.drawn(panel).contains("75" + s(R.string.ft)));

            // Inactive: hidden, data kept for the release.
            server.send(8302, out -> {
                out.writeInt(2);
                out.writeBoolean(false);
            });
            assertFalse(panel.isDisplayed());
            assertFalse(panel.hasData());

            // The panel is forced visible so that its close button can be tapped after the
            // inactive update.
            panel.setVisible(true);
            ImageButton close = panel.getChild(0);
            TestServer.tap(close);
            DataInputStream body = server.expect(8303);
            // The body starts with the amount kept from the last type-1 update, followed by three
            // booleans: false, true, true.
            assertEquals(75, body.readInt());
            assertFalse(body.readBoolean());
            assertTrue(body.readBoolean());
            assertTrue(body.readBoolean());
            assertFalse(panel.isDisplayed());

            // A second close sends nothing: the next request is the marker.
            panel.open();
            TestServer.tap(close);
            // An opcode-1 packet is sent as a marker; if the second close had sent anything, next
            // would return that opcode instead.
            GameApp.getInstance().getConnection().send(engine.core.net.OutgoingPacket.create((short) 1));
            assertEquals(1, next(server));
        }
    }
}
