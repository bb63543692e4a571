/*
 * Tests the points board window as it opens, fills from the server's reply and handles its
 * buttons. player replaces the lead card's level, the gems and the count of resource 8 before each
 * step. The window reads these on open and on its button taps. open resets and reshows the shared
 * HomeScreen.instance and consumes the board request. board then sends the 13569 reply that fills
 * the points, captions and spinner.
 */
package app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static app.ui.Probe.label;
import static app.ui.Probe.shown;
import static app.ui.Probe.texts;

import android.graphics.Canvas;

import app.player.PlayerData;
import app.tooltip.TipManager;
import com.game.app.GameApp;
import com.game.app.R;
import com.game.app.TestServer;
import engine.display.Screen;
import engine.widget.base.Widget;
import engine.widget.Label;
import proto.common.ResourceEntry;
import proto.player.StatusUpdate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.List;

/** The points board window (action 12), as the program runs it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp")
public class HomeScreenTest {
    static String s(int id) {
        return GameApp.getInstance().getString(id);
    }

    /** The player: VIP level, gems, and count of resource 8. */
    static void player(int level, int gems, int points) {
        // The level goes on a lone card that replaces the whole card list, and the inventory is
        // replaced by one entry, so earlier calls leave nothing behind.
        proto.player.CardInfo lead = new proto.player.CardInfo();
        lead.setLevel(level);
        PlayerData.instance.getProfile().setCards(new proto.player.CardInfo[] {lead});
        PlayerData.instance.getProfile().setGems(gems);
        ResourceEntry entry = new ResourceEntry();
        entry.setType((byte) 8);
        entry.setAmount(points);
        PlayerData.instance.getInventory().setEntries(new ResourceEntry[] { entry });
    }

    /** Opens the window the way action 12 does; it asks for the board (13568). */
    static HomeScreen open(TestServer server) throws Exception {
        HomeScreen screen = HomeScreen.instance;
        // Hiding and reloading before show makes each open start blank; consuming 13568 here keeps
        // it from matching a later expect.
        screen.hide();
        screen.reload();
        screen.show();
        server.expect(13568);
        return screen;
    }

    static void board(TestServer server, int current, boolean playing) throws Exception {
        // Reply fields in write order: current index byte, a count of 8 labels p0 to p7, the
        // playing flag, ints 60 and 3, a short 5, then a count of 4 shorts 7 to 10.
        server.send(13569, out -> {
            out.writeByte(current);
            out.writeShort(8);
            for (int i = 0; i < 8; i++)
                out.writeUTF("p" + i);
            out.writeBoolean(playing);
            out.writeInt(60);
            out.writeInt(3);
            out.writeShort(5);
            out.writeShort(4);
            for (int i = 0; i < 4; i++)
                out.writeShort(7 + i);
        });
    }

    @Test
    public void opensBlankAndFillsFromTheBoardReply() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            player(3, 1000, 5);
            HomeScreen screen = open(server);
            // Level 3 leaves exchange disabled and level 4 enables both buttons after a reopen, so
            // the level is read each time the window opens.
            assertFalse(screen.exchangeButton.isEnabled());
            player(4, 1000, 5);
            screen = open(server);
            assertTrue(screen.exchangeButton.isEnabled() && screen.upgradeButton.isEnabled());
            // Before any reply the hint is the mk text plus the resource 8 count of 5, and the
            // points carry no label.
            assertEquals(s(R.string.mk) + 5, screen.board.hintLabel.getText());
            BoardPoint point = (BoardPoint) screen.board.getChild(0);
            assertEquals(null, point.label);

            board(server, 2, true);
            assertEquals(s(R.string.ms) + 5 + s(R.string.mr), screen.statusLabel.getText());
            byte[] states = new byte[3];
            for (int i = 0; i < 3; i++)
                states[i] = ((BoardPoint) screen.board.getChild(i)).state;
            // With current index 2 the first three points read 1, 1, 2: the points before the
            // current one share one state and the current one has another.
            assertEquals("[1, 1, 2]", java.util.Arrays.toString(states));
            assertEquals("p7", ((BoardPoint) screen.board.getChild(7)).label);
            assertTrue(shown(model.board.BoardInfo.titles[3]));
            // rows[3] shows 10, the fourth of the shorts 7 + i sent in the reply (7 + 3), under
            // caption titles[3].
            assertEquals("10", screen.rows[3].getText());
            // Bounds are only meaningful after layout, and the card must then have a positive
            // width.
            Screen.getInstance().layout();
            assertTrue(screen.card.getBounds().width() > 0);
            // each caption and its value share a line
            Widget value = screen.rows[3];
            List<Widget> stats = value.getParent().getChildren();
            // The widget just before the value in its parent's child list must sit at the same
            // top, so caption and value are siblings in that order.
            assertEquals(stats.get(stats.indexOf(value) - 1).getBounds().top,
                    value.getBounds().top);
            // The spinner turns until its sequence ends, then the board stops.
            assertTrue(PointsBoardView.playing);
            // The reply sent playing true; 25 draws on a blank Canvas are enough for the sequence
            // to end.
            Canvas canvas = new Canvas();
            for (int i = 0; i < 25; i++)
                Screen.getInstance().draw(canvas);
            assertFalse(PointsBoardView.playing);
        }
    }

    @Test
    public void exchangeAndUpgradeCheckTheBalanceThenAskBeforeSending() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            player(4, 300, 0);
            HomeScreen screen = open(server);
            // At 300 gems exchange shows mn; at 400 the mj confirm appears and tl sends 13572.
            TestServer.tap(screen.exchangeButton);
            assertTrue(shown(s(R.string.mn)));
            player(4, 400, 0);
            TestServer.tap(screen.exchangeButton);
            assertTrue(shown(s(R.string.mj)));
            TestServer.tap(label(Screen.getInstance().getRoot(), s(R.string.tl)));
            server.expect(13572);

            player(4, 19, 0);
            // The upgrade bound lies between 19 and 20 gems: at 19 no mo confirm appears, at 20 it
            // does, and tl sends 13574.
            TestServer.tap(screen.upgradeButton);
            assertFalse(shown(s(R.string.mo)));
            player(4, 20, 0);
            TestServer.tap(screen.upgradeButton);
            assertTrue(shown(s(R.string.mo)));
            TestServer.tap(label(Screen.getInstance().getRoot(), s(R.string.tl)));
            server.expect(13574);
        }
    }

    @Test
    public void claimNeedsPointsAndTheHintFollowsThem() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            player(0, 0, 0);
            HomeScreen screen = open(server);
            // With zero points the claim tap shows mq.
            Label claim = label(screen, s(R.string.mp));
            TestServer.tap(claim);
            assertTrue(shown(s(R.string.mq)));

            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            // The update body is a count short 1, then type byte 8 and amount 9; it is parsed by
            // StatusUpdate.read and applied to PlayerData directly.
            out.writeShort(1);
            out.writeByte(8);
            out.writeInt(9);
            StatusUpdate update = new StatusUpdate();
            update.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
            PlayerData.instance.applyStatusUpdate(update);
            // The hint follows the new count of 9 without reopening the window.
            assertEquals(s(R.string.mk) + 9, screen.board.hintLabel.getText());
            // The gain tip that the update showed goes first.
            TipManager.getInstance().dismiss();
            TestServer.tap(claim);
            // With points in hand, claim now sends 13570.
            server.expect(13570);
        }
    }

    @Test
    public void aPointShowsItsLabelAsATipOnlyWhileTheBoardStands() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            player(4, 0, 0);
            HomeScreen screen = open(server);
            board(server, 0, true);
            // Point 3 carries the label p3 from the reply.
            BoardPoint point = (BoardPoint) screen.board.getChild(3);
            TipManager.getInstance().dismiss();
            // While the last reply said playing, a tap shows no tip; after a reply with playing
            // false, the same tap shows a tip holding p3.
            TestServer.tap(point);
            assertFalse(TipManager.getInstance().isVisible());
            board(server, 0, false);
            TestServer.tap(point);
            assertTrue(TipManager.getInstance().isVisible());
            assertTrue(texts(TipManager.getInstance()).contains("p3"));
        }
    }
}
