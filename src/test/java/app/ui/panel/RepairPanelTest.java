package app.ui.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import app.player.PlayerSync;
import app.player.Wire;

import com.game.app.GameApp;
import com.game.app.R;
import com.game.app.TestServer;

import engine.widget.ImageButton;

import game.model.RepairData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.List;

/** The training panel: shown with its data, updated by packet 8302, closed by its button. */
@RunWith(RobolectricTestRunner.class)
public class RepairPanelTest {
    static RepairData session(int exp) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new RepairData() {
            {
                setExp(exp);
                setActive(true);
            }
        }.write(new DataOutputStream(bytes));
        RepairData data = new RepairData();
        data.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        return data;
    }

    /** The opcode of the client's next request, whatever it is. */
    static short next(TestServer server) throws Exception {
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
            server.send(PlayerSync.PROFILE, out -> Wire.profile(out, new byte[0]));
            RepairPanel panel = RepairPanel.instance;
            // As the session's start reply would: data, values, then open.
            panel.setData(session(40));
            panel.refresh();
            panel.setProgress(12);
            panel.open();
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

            panel.setVisible(true);
            ImageButton close = panel.getChild(0);
            TestServer.tap(close);
            DataInputStream body = server.expect(8303);
            assertEquals(75, body.readInt());
            assertFalse(body.readBoolean());
            assertTrue(body.readBoolean());
            assertTrue(body.readBoolean());
            assertFalse(panel.isDisplayed());

            // A second close sends nothing: the next request is the marker.
            panel.open();
            TestServer.tap(close);
            GameApp.getInstance().getConnection().send(engine.core.net.OutgoingPacket.create((short) 1));
            assertEquals(1, next(server));
        }
    }
}
