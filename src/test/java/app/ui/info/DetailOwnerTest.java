/*
 * Tests the detail window's unit panel, item panel and selection dialog. Units and items are built
 * by writing wire fields into a byte stream and reading them back through the model's own read
 * method. open resets the shared DetailOwner.instance, and setMode, setUnit and setItem then
 * change what the panels show. A confirmed selection sends 8349 and sets pendingAction. Any
 * further confirm is held back with a message until reply 8350 clears pendingAction.
 */
package app.ui.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.player.PlayerSync;
import app.player.Wire;

import com.game.app.GameApp;
import com.game.app.R;
import com.game.app.TestServer;

import engine.display.Screen;
import engine.widget.Label;

import model.card.CardInfo;
import model.item.ItemEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/** The detail window (action code 35): its unit and item panels and the confirmed selection. */
@RunWith(RobolectricTestRunner.class)
public class DetailOwnerTest {
    /**
     * Runs the writer against an in-memory stream and returns a reader over the same bytes, so
     * objects fill themselves exactly as from a network message.
     */
    static DataInputStream bytes(TestServer.Fields fields) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        fields.write(new DataOutputStream(bytes));
        return new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
    }

    /**
     * Declared as model.card.CardInfo but built as proto.player.CardInfo; the tests vary only the
     * id, state and owner passed to Wire.card.
     */
    static CardInfo card(int id, int state, int ownerId) throws Exception {
        CardInfo card = new proto.player.CardInfo();
        card.read(bytes(out -> Wire.card(out, id, "Hero", 2, 12, state, ownerId)));
        return card;
    }

    static ItemEntry item(boolean available, int flags) throws Exception {
        ItemEntry item = new ItemEntry();
        // Fields for ItemEntry.read, in order: id 31, name, int 600, the available flag, then the
        // flags byte.
        item.read(bytes(out -> {
            out.writeInt(31);
            out.writeUTF("Sword");
            out.writeInt(600);
            out.writeBoolean(available);
            out.writeByte(flags);
        }));
        return item;
    }

    static String s(int id) {
        return GameApp.getInstance().getString(id);
    }

    static DetailOwner open(TestServer server) throws Exception {
        server.start();
        // The size is fixed and the profile packet sent before open, and mode, unit and item are
        // reset because the instance is shared between tests.
        Screen.getInstance().setSize(800, 480);
        server.send(PlayerSync.PROFILE, out -> Wire.profile(out, new byte[0]));
        DetailOwner owner = DetailOwner.instance;
        owner.setMode(0);
        owner.setUnit(null);
        owner.setItem(null);
        owner.open();
        return owner;
    }

    @Test
    public void unitPanelShowsTheUnitAndItsButtonByModeAndOwner() throws Exception {
        try (TestServer server = new TestServer()) {
            DetailOwner owner = open(server);
            UnitInfoPanel unit = owner.unitPanel;
            assertTrue(owner.isVisible());
            assertEquals(s(R.string.lH), unit.statLabels[0].getText());
            assertFalse(unit.statLabels[1].isVisible() || unit.statLabels[2].isVisible());
            assertFalse(unit.portrait.isVisible() || unit.actionButton.isVisible());

            // In mode 0 a unit owned by Wire.ID shows the portrait and the action button, and a
            // unit of owner 1 hides the button.
            owner.setUnit(card(5, 0, Wire.ID));
            assertEquals("Hero", unit.statLabels[0].getText());
            // The 12 in the first line is the value passed to Wire.card.
            assertEquals(s(R.string.tc) + ":12" + s(R.string.fF), unit.statLabels[1].getText());
            assertEquals(s(R.string.rQ) + ":4321", unit.statLabels[2].getText());
            assertTrue(unit.portrait.isVisible() && unit.actionButton.isVisible());
            owner.setUnit(card(6, 0, 1));
            assertFalse(unit.actionButton.isVisible());

            // In mode 1 a card of owner 1 shows the button, while the player's own card in state 1
            // hides it and gets a grey lH suffix on its name.
            owner.setMode(1);
            owner.setUnit(card(6, 0, 1));
            assertTrue(unit.actionButton.isVisible());
            owner.setUnit(card(5, 1, Wire.ID));
            assertEquals("Hero @{#ffa0a0a0|(" + s(R.string.lH) + ")}", unit.statLabels[0].getText());
            assertFalse(unit.actionButton.isVisible());
        }
    }

    @Test
    public void itemPanelShowsNameAndFlagLabels() throws Exception {
        try (TestServer server = new TestServer()) {
            ItemDetailPanel panel = open(server).itemPanel;
            // Flags 5 has bits 0 and 2 set, and labels 0 and 2 show while label 1 stays hidden; an
            // unavailable item adds lK to its name and shows the value and flag panels.
            DetailOwner.instance.setItem(item(false, 5));
            assertEquals("Sword" + s(R.string.lK), panel.nameLabel.getText());
            assertTrue(panel.valueLabel.isVisible() && panel.flagPanel.isVisible());
            assertTrue(panel.flagLabels[0].isVisible() && panel.flagLabels[2].isVisible());
            assertFalse(panel.flagLabels[1].isVisible());

            DetailOwner.instance.setItem(item(true, 0));
            assertEquals("Sword", panel.nameLabel.getText());
            assertFalse(panel.valueLabel.isVisible() || panel.flagPanel.isVisible());

            DetailOwner.instance.setItem(null);
            // A null item leaves a single space as the name.
            assertEquals(" ", panel.nameLabel.getText());
        }
    }

    @Test
    public void confirmedSelectionIsSentAndBlocksUntilItsReply() throws Exception {
        try (TestServer server = new TestServer()) {
            DetailOwner owner = open(server);
            owner.setUnit(card(5, 0, Wire.ID));
            TestServer.tap(owner.unitPanel.actionButton);
            SelectionDialog dialog = owner.dialog;
            assertTrue(dialog.isVisible());
            TestServer.tap(dialog.confirm);
            // Confirm sends 8349 with unit id 5, closes the dialog and leaves pendingAction set
            // until the reply.
            assertEquals(5, server.expect(8349).readInt());
            assertFalse(dialog.isVisible());
            assertNotNull(owner.pendingAction);

            // Pending: a message, and the dialog stays.
            TestServer.tap(owner.unitPanel.actionButton);
            // While a request is pending, the confirm keeps the dialog open instead of sending.
            TestServer.tap(dialog.confirm);
            assertTrue(dialog.isVisible());
            // The message is the first child of the root's last child, the widget added most
            // recently.
            Label message = Screen.getInstance().getRoot().getChild(Screen.getInstance().getRoot().getChildren().size() - 1).getChild(0);
            assertEquals(s(R.string.lQ), message.getText());

            // Reply 8350 has no body and clears pendingAction, after which the same confirm sends
            // again.
            server.send(8350, null);
            assertNull(owner.pendingAction);
            TestServer.tap(dialog.confirm);
            assertEquals(5, server.expect(8349).readInt());
            assertFalse(dialog.isVisible());
            // The last reply clears the pending state left by the second send.
            server.send(8350, null);
        }
    }
}
