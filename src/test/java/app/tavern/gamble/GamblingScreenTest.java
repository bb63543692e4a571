/*
 * Drives the gamble window under Robolectric through a test server. Each test starts the server,
 * sets the player's gold, lead-card level and unlock flags, feeds the window a gamble message and
 * opens it. It then taps widgets, types amounts into the amount dialog or pushes server replies,
 * and checks the drawn texts, the request bytes sent and which panels show. The window is reached
 * through its static instance, so open puts the mode and the checked flag back to known values
 * first. Labels are looked up by exact text, so each looked-up text must appear on exactly one
 * visible label.
 */
package app.tavern.gamble;

import static app.tavern.gamble.WidgetTree.bitmap;
import static app.tavern.gamble.WidgetTree.drawn;
import static app.tavern.gamble.WidgetTree.label;
import static app.tavern.gamble.WidgetTree.s;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;

import app.player.PlayerData;
import app.player.PlayerSync;
import app.res.Format;
import app.ui.dialog.InfoPanel;
import app.ui.dialog.PagedItemPanel;

import com.game.app.R;
import com.game.app.TestServer;

import data.message.GambleMessage;
import engine.core.event.EventDispatcher;
import engine.display.Screen;
import engine.widget.base.Widget;
import proto.player.CardInfo;
import proto.player.PlayerProfile;
import shared.event.model.GameEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.DataInputStream;
import java.util.List;

/** The gamble window: its opening, mode rows, amount, status row, submit and replies. */
@RunWith(RobolectricTestRunner.class)
public class GamblingScreenTest {
    /**
     * The window under test, set by open; every test calls open before touching it.
     */
    GamblingScreen screen;

    /** The player's gold, lead card level and unlocked features. */
    static void player(int gold, int level, int... features) {
        // Writes straight into the shared profile, so a later call in the same test replaces gold,
        // cards and flags together.
        PlayerProfile p = PlayerData.instance.getProfile();
        p.setGold(gold);
        CardInfo lead = new CardInfo();
        lead.setLevel(level);
        lead.setName("Lead");
        p.setCards(new CardInfo[] {lead});
        // One byte per feature index, 1 meaning unlocked; a feature index of 100 or more throws
        // ArrayIndexOutOfBoundsException.
        byte[] flags = new byte[100];
        for (int f : features)
            flags[f] = 1;
        p.setUnlockFlags(flags);
    }

    /**
     * The counts are fixed at 2 and 1 and pair with the first two names, which is why the log for
     * open's message reads Ring*2 and Gem*1.
     */
    static GambleMessage message(int id, int count, String... names) {
        GambleMessage m = new GambleMessage();
        m.setId(id);
        m.setCount(count);
        m.setNames(names);
        m.setCounts(new byte[] {2, 1});
        return m;
    }

    /** Starts the program and opens the window on a message, in mode 0 with checked off. */
    void open(TestServer server, int gold, int level, int... features) throws Exception {
        server.start();
        screen = GamblingScreen.instance;
        player(gold, level, features);
        screen.checked = false;
        // Id 7 is what the submit test later reads back from the request, and the count 3 shows as
        // (3) after the lk title.
        screen.showResult(message(7, 3, "Ring", "Gem"));
        screen.open();
        // An earlier test may leave the mode at 1; tapping the first row icon sets it back to 0.
        if (screen.mode != 0)
            TestServer.tap(screen.firstRowIcon);
    }

    @Test
    public void showResultOpensTheWindowWithCountLogAndAmount() throws Exception {
        try (TestServer server = new TestServer()) {
            open(server, 40, 5);
            assertTrue(drawn().contains(s(R.string.lk) + "(3)"));
            // the log lies under its title
            assertTrue(label(s(R.string.nb)).getBounds().bottom <= label("Ring*2").getBounds().top);
            // label throws unless exactly one visible label reads Gem*1, so this line is an
            // assertion too.
            label("Gem*1");
            assertEquals("6", screen.inputField.getText());
            // The cost label is five per unit of the amount: 6 gives 30, as 4 gives 20 and 1 gives
            // 5 in the capping test.
            assertEquals("30" + s(R.string.td), screen.countLabel.getText());
            assertTrue(screen.headerPanel.isDisplayed());
            // Before any reply the header panel shows in place of the page list.
            assertFalse(screen.pageList.isDisplayed());
        }
    }

    @Test
    public void modeRowsSwapTheModeIcons() throws Exception {
        try (TestServer server = new TestServer()) {
            open(server, 40, 5);
            TestServer.tap(screen.secondRowIcon);
            assertEquals(1, screen.mode);
            // The selected row gets the dO bitmap and the other row dN; the bitmaps are compared
            // by identity with those Format returns.
            assertSame(Format.getBitmap(R.drawable.dO), bitmap(screen.secondRowIcon.getImage()));
            assertSame(Format.getBitmap(R.drawable.dN), bitmap(screen.firstRowIcon.getImage()));
            TestServer.tap(screen.firstRowIcon);
            assertEquals(0, screen.mode);
            assertSame(Format.getBitmap(R.drawable.dO), bitmap(screen.firstRowIcon.getImage()));
        }
    }

    void enter(String amount) {
        TestServer.tap(screen.inputField);
        // Tapping the field pops an AlertDialog; the text goes into its EditText and the positive
        // button applies it.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(amount);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets posted work run, so the field and the cost label are updated before the asserts
        // read them.
        TestServer.idle();
    }

    @Test
    public void anAmountIsCappedAtTheGoldAndZeroBecomesOne() throws Exception {
        try (TestServer server = new TestServer()) {
            open(server, 23, 5);
            enter("7");
            // With 23 gold at five per unit, 7 is capped to 4 (cost 20), since 5 would cost 25.
            assertEquals("4", screen.inputField.getText());
            assertEquals("20" + s(R.string.td), screen.countLabel.getText());
            // Entering an amount also switches the window to mode 1.
            assertEquals(1, screen.mode);
            enter("0");
            // An entry of 0 is raised to 1, costing 5.
            assertEquals("1", screen.inputField.getText());
            assertEquals("5" + s(R.string.td), screen.countLabel.getText());
        }
    }

    @Test
    public void theStatusRowFlipsCheckedAndItsIcon() throws Exception {
        try (TestServer server = new TestServer()) {
            open(server, 40, 5);
            TestServer.tap(screen.statusIcon);
            assertTrue(screen.checked);
            // The checked icon shows frame 1024 and the unchecked one frame 1025.
            assertSame(Format.getFrame(1024), bitmap(screen.statusIcon.getImage()));
            TestServer.tap(screen.statusIcon);
            assertFalse(screen.checked);
            assertSame(Format.getFrame(1025), bitmap(screen.statusIcon.getImage()));
        }
    }

    @Test
    public void submitSendsTheGambleOrStopsForGoldOrLevel() throws Exception {
        try (TestServer server = new TestServer()) {
            open(server, 0, 5, 19);
            server.send(PlayerSync.INFO, out -> out.writeShort(0));
            // With no gold the submit stops at a PagedItemPanel with nf in white markup instead of
            // sending.
            TestServer.tap(label(s(R.string.nd)));
            assertTrue(PagedItemPanel.instance.isVisible());
            label("@{#FFFFFFFF}" + s(R.string.nf));
            PagedItemPanel.instance.close();

            player(40, 3);
            // At level 3 with 40 gold a mW prompt appears, and the request goes only after its tl
            // button is tapped.
            TestServer.tap(label(s(R.string.nd)));
            label(s(R.string.mW));
            TestServer.tap(label(s(R.string.tl)));
            // Request 0x3005 carries the message id, a byte and the checked flag; in mode 0 with
            // no amount entered the byte is 99.
            DataInputStream body = server.expect(0x3005);
            assertEquals(7, body.readInt());
            assertEquals(99, body.readByte());
            assertFalse(body.readBoolean());

            player(40, 4);
            TestServer.tap(screen.statusIcon);
            // This sets the amount 6 and mode 1; with level 4 and checked on, the tap sends at
            // once with 6 and true.
            enter("6");
            TestServer.tap(label(s(R.string.nd)));
            body = server.expect(0x3005);
            assertEquals(7, body.readInt());
            assertEquals(6, body.readByte());
            assertTrue(body.readBoolean());
        }
    }

    @Test
    public void repliesFillThePageListAndTheLog() throws Exception {
        try (TestServer server = new TestServer()) {
            open(server, 40, 5);
            server.send(0x3005, out -> {
                out.writeShort(5);
                for (int i = 1; i <= 5; i++)
                    out.writeUTF("record " + i);
            });
            // Of the five records only the last four are kept, record 2 through record 5, so the
            // first shown is record 2.
            assertEquals(4, screen.visiblePages.size());
            assertEquals("record 2", screen.visiblePages.get(0).getText());
            // A reply swaps the page list in for the header panel.
            assertTrue(screen.pageList.isDisplayed());
            assertFalse(screen.headerPanel.isDisplayed());

            // The 0x3006 reply gives message id 7, new count 2, one name Crown and one count 4;
            // the count title and the log redraw from it.
            server.send(0x3006, out -> {
                out.writeInt(7);
                out.writeInt(2);
                out.writeShort(1);
                out.writeUTF("Crown");
                out.writeShort(1);
                out.writeByte(4);
            });
            assertTrue(drawn().contains(s(R.string.lk) + "(2)"));
            label("Crown*4");
        }
    }

    @Test
    public void runningOutOfGoldOffersTheInfoPage() throws Exception {
        try (TestServer server = new TestServer()) {
            open(server, 40, 5, 19);
            // One info entry whose last field, 19, matches the feature unlocked for the player.
            server.send(PlayerSync.INFO, out -> {
                out.writeShort(1);
                out.writeUTF("Gold");
                out.writeUTF("Buy gold");
                out.writeShort(19);
            });
            player(0, 5, 19);
            // Event 4100 makes the window look at the gold again; at 0 it opens the lj offer.
            EventDispatcher.getInstance().dispatch(new GameEvent((short) 4100));
            assertTrue(PagedItemPanel.instance.isVisible());
            label("@{#FFFFFFFF}" + s(R.string.lj));
            // its confirm closes the gamble window, then opens the info window on top
            TestServer.tap(label(s(R.string.ns)));
            assertFalse(screen.isVisible());
            List<Widget> windows = Screen.getInstance().getRoot().getChildren();
            // The root's last child is the window drawn on top.
            assertSame(InfoPanel.instance, windows.get(windows.size() - 1));
        }
    }
}
