package app.dialog;

import static app.dialog.Wire.find;
import static app.dialog.Wire.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.ui.hud.ItemIcon;
import com.game.app.R;
import com.game.app.TestServer;
import engine.display.Screen;
import engine.widget.core.Widget;
import model.item.Item;
import proto.common.SlotEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.DataInputStream;

/** The short item menu (ShortItemMenu) and its actions, on a held item cell. */
@RunWith(RobolectricTestRunner.class)
public class ItemActionsTest {
    /** A slot holding an item of the category, as the profile brings it. */
    static Item slot(int index, int category) throws Exception {
        return Wire.read(new SlotEntry(), Wire.slot(index, Wire.item(7, "Sword", category), 0));
    }

    /** A cell as the item board makes it, holding the slot, held down. */
    static void hold(Item slot) {
        Widget cell = new Widget(null, null);
        cell.setSize(50, 50);
        cell.setImage(new ItemIcon(slot));
        cell.setOnLongClick(new CellLongTapAction(cell));
        Screen.getInstance().getRoot().add(cell);
        Screen.getInstance().layout();
        cell.hold();
        Screen.getInstance().layout();
    }

    @Test
    public void heldCellShowsMenuAndDiscardAsksThenSendsTheSlot() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            Item slot = slot(4, 2);
            hold(slot);
            assertNotNull(find("Sword"));
            TestServer.tap(find(str(R.string.eX)));
            assertNotNull(find(str(R.string.pY)));
            TestServer.tap(find(str(R.string.tl)));
            DataInputStream body = server.expect(ConfirmActionListener.DISCARD);
            assertEquals(0, body.readInt());
            assertEquals(2, body.readByte());
            assertEquals(4, body.readInt());
            assertNull(slot.getCard());
        }
    }

    @Test
    public void requestRowAsksForTheSlotsItem() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            hold(slot(5, 1));
            // With the placeholder button art (96 px) the second button wraps below the 200 px
            // menu, out of reach of a touch: it is clicked directly.
            find(str(R.string.tm)).click();
            TestServer.idle();
            DataInputStream body = server.expect(ItemRequestAction.REQUEST);
            body.readInt();
            assertEquals(1, body.readByte());
            assertEquals(5, body.readInt());
        }
    }

    @Test
    public void boundCardIsNeitherDiscardedNorRemoved() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            Item slot = slot(3, 32);
            hold(slot);
            TestServer.tap(find(str(R.string.eX)));
            assertNotNull(find(str(R.string.cv)));
            assertNull(find(str(R.string.pY)));

            new RemoveRequestAction(slot).execute(null);
            assertNotNull(find(str(R.string.cx)));
            assertNotNull(slot.getCard());
        }
    }
}
