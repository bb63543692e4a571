/*
 * Tests the formation screen, which shows one tab per formation row and edits the rows by dragging
 * cards between slot cells and pool cells. Profiles.load seeds the rows, the pool and the active
 * row index. drag replays a down, move and up touch sequence through the root view. values reads
 * cell contents back as bytes. hide is what sends message 8226, and the tests read its body field
 * by field: a bit-set int, the rows when they changed, then the active row index.
 */
package app.ui.grid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.ui.ScreenTexts.text;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.player.PlayerData;
import app.ui.Profiles;
import app.ui.ScreenTexts;
import app.ui.popup.ItemTipPanel;

import com.game.app.R;
import com.game.app.TestServer;

import engine.display.Screen;
import engine.widget.Label;
import engine.widget.base.Widget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.DataInputStream;

/** The formation screen: a tab per row, cards moved by dragging under the row's rules, saved on close. */
@RunWith(RobolectricTestRunner.class)
public class FormationScreenTest {
    /** Drags one widget onto another through the root view. */
    static void drag(Widget from, Widget to) {
        // Layout runs first so that getBounds returns current positions; without it the touch
        // points could miss the cells.
        Screen.getInstance().layout();
        Rect a = from.getBounds(), b = to.getBounds();
        View view = Screen.getInstance().getView();
        // All three events share downTime t and step 20 ms apart, going from the source center to
        // the target center; TestServer.idle then lets posted work finish before any assertion.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, a.centerX(), a.centerY(), 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, b.centerX(), b.centerY(), 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, b.centerX(), b.centerY(), 0));
        TestServer.idle();
    }

    /**
     * Reads the first n cells in order; every content must be a SlotCell or the cast throws, and
     * cells past n are not read.
     */
    static byte[] values(GridRow.Cell[] cells, int n) {
        byte[] v = new byte[n];
        for (int i = 0; i < n; i++)
            v[i] = ((SlotCell) cells[i].getContent()).getValue();
        return v;
    }

    @Test
    public void showsEachRowAndSavesMovesAndTheActiveRowOnClose() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            // Two rows and a pool of cards 1 and 2 are loaded, and the last argument 1 matches the
            // selected tab asserted just below.
            Profiles.load(5, 0, 0, 0, 3, new byte[][] {{0, -1, -2}, {1, 0, -1}}, new byte[] {1, 2}, 1);
            FormationScreen screen = FormationScreen.instance;
            screen.show();
            assertTrue(ScreenTexts.shows(text(R.string.eL)));
            assertTrue(ScreenTexts.shows(text(R.string.eP)));
            assertEquals(1, screen.rowTabs.getSelectedIndex());
            GridRow second = screen.rowTabs.getPage(1);
            // The second row's slots come back exactly as loaded, while its pool shows only 2 then
            // an empty -1: card 1, already in that row, is left out of the pool.
            assertArrayEquals(new byte[] {1, 0, -1}, values(second.slots, 3));
            assertArrayEquals(new byte[] {2, -1}, values(second.pool, 2));

            TestServer.tap(screen.rowTabs.<Label>getTab(0));
            GridRow first = screen.rowTabs.getPage(0);
            // The first row holds neither card, so its pool lists 1, 2 and an empty -1.
            assertArrayEquals(new byte[] {1, 2, -1}, values(first.pool, 3));
            // Card 1 goes into the empty slot 1 and leaves -1 in its pool cell, while slot 2's -2
            // is not touched.
            drag(first.pool[0], first.slots[1]);
            assertArrayEquals(new byte[] {0, 1, -2}, values(first.slots, 3));
            assertArrayEquals(new byte[] {-1, 2, -1}, values(first.pool, 3));

            screen.hide();
            DataInputStream body = server.expect(8226);
            // The first int is a bit set; after a row edit plus a tab change it is 2048 | 65536,
            // followed by a row count of 2.
            assertEquals(2048 | 65536, body.readInt());
            assertEquals(2, body.readShort());
            byte[] row = new byte[body.readShort()];
            body.readFully(row);
            assertArrayEquals(new byte[] {0, 1, -2}, row);
            // 2 + 3 skips the second row's length short and its three bytes; the next byte is the
            // active row index, 0 because tab 0 was selected.
            body.skipBytes(2 + 3);
            assertEquals(0, body.readByte());
            assertEquals(0, PlayerData.instance.getProfile().getActiveFormation());

            // Unchanged, nothing goes out; a new active row alone goes out with its flag only.
            screen.show();
            screen.hide();
            screen.show();
            TestServer.tap(screen.rowTabs.<Label>getTab(1));
            screen.hide();
            body = server.expect(8226);
            // After only a tab change the int is 65536 without 2048, and no rows are written, so
            // the index byte follows at once.
            assertEquals(65536, body.readInt());
            assertEquals(1, body.readByte());
        }
    }

    @Test
    public void withNoFormationANewActiveRowIsStillSaved() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            Profiles.load(5, 0, 0, 0, 3, new byte[][] {{0, -1, -2}, {1, 0, -1}}, new byte[] {1, 2}, 0);
            FormationScreen screen = FormationScreen.instance;
            screen.show();
            screen.hide();
            // The formation is cleared after the screen has shown it once, yet a tab change must
            // still send 8226 with 65536 and index 1.
            PlayerData.instance.getProfile().setFormation(null);
            screen.show();
            TestServer.tap(screen.rowTabs.<Label>getTab(1));
            screen.hide();
            DataInputStream body = server.expect(8226);
            assertEquals(65536, body.readInt());
            assertEquals(1, body.readByte());
        }
    }

    @Test
    public void aLongerFormationShowsTheTabsAShorterOneHid() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            FormationScreen screen = FormationScreen.instance;
            // Loads two rows, then one, then two again, showing and hiding each time; the one-row
            // pass hides tab 1 and the last pass must show it again.
            for (byte[][] rows : new byte[][][] {{{0, -1, -2}, {1, 0, -1}}, {{0, -1, -2}}, {{0, -1, -2}, {1, 0, -1}}}) {
                Profiles.load(5, 0, 0, 0, 3, rows, new byte[] {1, 2}, 0);
                screen.show();
                screen.hide();
            }
            assertTrue(screen.rowTabs.<Label>getTab(1).isVisible());
        }
    }

    @Test
    public void dropsOnALockedCellOrTheLeadIntoThePoolAreRefused() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            // One row of 0, 1, -2 with a single pool card; these checks treat slot 2's -2 as the
            // locked cell and card 0 as the lead.
            Profiles.load(5, 0, 0, 0, 3, new byte[][] {{0, 1, -2}}, new byte[] {3}, 0);
            FormationScreen screen = FormationScreen.instance;
            screen.show();
            GridRow row = screen.rowTabs.getPage(0);
            // A pool card dropped on the -2 cell is refused with the eN text.
            drag(row.pool[0], row.slots[2]);
            assertTrue(ScreenTexts.shows(text(R.string.eN)));
            // Dragging card 0 from slot 0 into the pool is refused with eO.
            drag(row.slots[0], row.pool[0]);
            assertTrue(ScreenTexts.shows(text(R.string.eO)));
            // A slot-to-slot drop swaps the two cards, so card 0 may move within the row.
            drag(row.slots[1], row.slots[0]);
            assertArrayEquals(new byte[] {1, 0, -2}, values(row.slots, 3));
            assertArrayEquals(new byte[] {2, -1}, values(row.pool, 2));
            // Dropping the empty pool cell onto slot 1 would send card 0 to the pool, so eO shows
            // again and the slots stay as they were.
            drag(row.pool[1], row.slots[1]);
            assertTrue(ScreenTexts.shows(text(R.string.eO)));
            assertArrayEquals(new byte[] {1, 0, -2}, values(row.slots, 3));
            // the item tip shown over a cell drags the cell's card
            Rect r = row.slots[0].getBounds();
            // The tip sits at the center of slot 0, and dragging the tip panel moves slot 0's
            // card, swapping the row back to 0, 1, -2.
            ItemTipPanel.getInstance().show(row.slots[0], (short) 1, r.centerX(), r.centerY());
            drag(ItemTipPanel.getInstance(), row.slots[1]);
            assertArrayEquals(new byte[] {0, 1, -2}, values(row.slots, 3));
            screen.hide();
        }
    }
}
