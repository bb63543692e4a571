/*
 * Opens the items window from HUD status slot 15 against a TestServer and checks its cells and
 * their actions. open() loads a profile whose unlock flags set the slot and the items to show. It
 * then taps the slot, waits for request 8314, answers with an 8315 body from reply(), and idles
 * until ItemInfo.current is filled. cell() climbs from a widget found by its text to the ItemCell
 * holding it. use() opens the menu with one more code unlocked and taps that code's action, for
 * other tests to call.
 */
package app.home;

import static app.dialog.Wire.find;
import static app.dialog.Wire.str;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import app.action.ActionIcons;
import app.dialog.Wire;
import app.player.PlayerSync;
import app.task.BindScreen;
import app.ui.panel2.HudBarsTest;
import app.ui.lobby.LobbyScreen;
import com.game.app.R;
import com.game.app.TestServer;
import engine.display.Screen;
import engine.widget.base.Widget;
import game.item.ItemInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** The items window (ItemMenu, status slot 15): its data request, its cells and their actions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ItemMenuTest {
    /**
     * Starts the program with items 11, 14, 36, 38 and these unlocked and opens the menu from its
     * status slot (15); the reply: 14 usable, 36 not, 38 with two entries of its own screen.
     */
    public static void open(TestServer server, int... more) throws Exception {
        server.start();
        // Flags are indexed by code, so 39 entries cover codes 0 to 38; a larger code passed in
        // more throws ArrayIndexOutOfBoundsException.
        byte[] flags = new byte[39];
        for (int code : new int[] {15, 11, 14, 36, 38})
            flags[code] = 1;
        for (int code : more)
            flags[code] = 1;
        server.send(PlayerSync.PROFILE, out -> app.player.Wire.profile(out, flags));
        // Cleared before the tap, so the idleUntil below waits for this reply and not for one left
        // by an earlier test.
        ItemInfo.current = null;
        TestServer.tap(HudBarsTest.status(15));
        server.expect(8314);
        // reply(0) sends item 36 as not usable, with both entries for item 38.
        server.send(8315, reply(0)::to);
        TestServer.idleUntil(() -> ItemInfo.current != null);
    }

    /** Opens the menu with this code unlocked too and taps its cell's action. */
    public static void use(TestServer server, int code) throws Exception {
        open(server, code);
        // The labels are indexed from zero: code 14 uses labels[13].
        TestServer.tap(cell(ActionIcons.labels[code - 1]).actionButton);
    }

    static Wire.W reply(int usable36) {
        return reply(usable36, 2);
    }

    /** The same with item 38's first entry, or its first two. */
    static Wire.W reply(int usable36, int entries) {
        return out -> {
            // Four flag bytes; the third is item 36's usable flag.
            out.write(new byte[] {1, 0, (byte) usable36, 0});
            out.writeUTF("shared");
            out.writeUTF("special");
            out.writeUTF("reward");
            // Three count-first lists follow, each with entries items: the names, the numbers 3
            // and 4, and the strings "first" and "second"; with entries 1 only the first of each
            // is written.
            out.writeShort(entries);
            out.writeUTF("Scroll");
            if (entries > 1)
                out.writeUTF("Tome");
            out.writeShort(entries);
            out.writeShort(3);
            if (entries > 1)
                out.writeShort(4);
            out.writeShort(entries);
            out.writeUTF("first");
            if (entries > 1)
                out.writeUTF("second");
            out.writeBoolean(true);
            out.writeShort(0);
        };
    }

    /**
     * Walks up the parent chain from the text's widget; a text outside any ItemCell runs off the
     * top and throws NullPointerException.
     */
    static ItemCell cell(String label) {
        Widget w = find(label);
        while (!(w instanceof ItemCell))
            w = w.getParent();
        return (ItemCell) w;
    }

    @Test
    public void menuAsksForItsDataAndShowsTheUnlockedItems() throws Exception {
        try (TestServer server = new TestServer()) {
            open(server);
            // The drawn texts must include the no string once the reply is shown.
            assertTrue(Wire.drawn().contains(str(R.string.no)));
            // 11 shows its label and its action
            assertTrue(cell(ActionIcons.labels[10]).actionButton.isVisible());
            assertFalse(cell(ActionIcons.labels[10]).lockedNote.isVisible());
            // labels[15] is item 16, which is not unlocked, so no widget carries its label.
            assertNull(find(ActionIcons.labels[15]));
            ItemCell shared = cell(ActionIcons.labels[13]);
            assertNotNull(find(str(R.string.fg) + "shared"));
            assertNotNull(find(str(R.string.eZ)));
            assertTrue(shared.actionButton.isVisible());
            assertFalse(shared.lockedNote.isVisible());
            // labels[35] is item 36; with its usable flag 0 the action is hidden and the locked
            // note shown.
            ItemCell special = cell(ActionIcons.labels[35]);
            assertFalse(special.actionButton.isVisible());
            assertTrue(special.lockedNote.isVisible());

            // Item 38's first entry: its name and its number, joined by two spaces and followed by
            // the fF string.
            ItemCell first = cell("Scroll  3" + str(R.string.fF));
            assertNotNull(cell("Tome  4" + str(R.string.fF)));
            assertNotNull(find(str(R.string.fc) + "Scroll" + str(R.string.fd)));
            assertTrue(first.actionButton.isVisible());
            assertFalse(first.lockedNote.isVisible());
            // The action of an entry of item 38 opens BindScreen.
            TestServer.tap(first.actionButton);
            assertTrue(BindScreen.INSTANCE.isVisible());
        }
    }

    @Test
    public void aLaterReplyWithOneEntryHidesTheSecondCell() throws Exception {
        try (TestServer server = new TestServer()) {
            open(server);
            // The current info is kept so the wait below ends only when a different object has
            // been read from the new reply.
            ItemInfo shown = ItemInfo.current;
            server.send(8315, reply(0, 1)::to);
            TestServer.idleUntil(() -> ItemInfo.current != shown);
            assertNotNull(find("Scroll  3" + str(R.string.fF)));
            assertNull(find("Tome  4" + str(R.string.fF)));
        }
    }

    @Test
    public void usableItemRunsItsActionAndClosesTheMenu() throws Exception {
        try (TestServer server = new TestServer()) {
            open(server);
            ItemCell special = cell(ActionIcons.labels[35]);
            // Reads reply(1) locally and sets it as current; refreshItem36Action then applies the
            // flag to the cell already on screen, with no server round trip.
            ItemInfo.current = Wire.read(new ItemInfo(), reply(1));
            ItemMenu.INSTANCE.refreshItem36Action();
            assertTrue(special.actionButton.isVisible());
            assertFalse(special.lockedNote.isVisible());

            // labels[13] is item 14; its action closes the menu and opens the lobby.
            TestServer.tap(cell(ActionIcons.labels[13]).actionButton);
            assertFalse(ItemMenu.INSTANCE.isVisible());
            // the lobby opens: its backdrop fills the screen, its close button is drawn over it
            assertTrue(LobbyScreen.instance.isVisible());
            // Lays the screen out so the close button has real bounds before drawing.
            Screen.getInstance().layout();
            Rect close = LobbyScreen.instance.getCloseButton().getBounds();
            List<String> ops = new ArrayList<>();
            // Records the draw order: each drawColor counts as a fill, and each call to this
            // four-argument drawBitmap counts as the close button when its destination lies inside
            // the button's bounds.
            Screen.getInstance().draw(new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888)) {
                @Override
                public void drawColor(int color) {
                    ops.add("fill");
                }

                @Override
                public void drawBitmap(Bitmap b, Rect src, Rect dst, Paint paint) {
                    ops.add(close.contains(dst) ? "close" : "bitmap");
                }
            });
            // The close button's last bitmap must come after the last fill, so the backdrop does
            // not paint over it.
            assertTrue(ops.lastIndexOf("close") > ops.lastIndexOf("fill"));
        }
    }
}
