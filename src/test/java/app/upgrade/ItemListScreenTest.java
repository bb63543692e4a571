/*
 * Tests the item upgrade list against a TestServer. item writes one item's fields in the form both
 * the profile and the upgrade reply carry them; open loads a profile through Fixtures with three
 * items, then opens the screen again. Assertions read each row's name, description and button. The
 * upgrade request 8227 carries the item id, the reply 8228 replaces that row, and event 8191 makes
 * the screen take up changed points.
 */
package app.upgrade;

import static app.skill.Screens.s;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.formation.Fixtures;
import app.skill.Screens;

import com.game.app.R;
import com.game.app.TestServer;

import engine.core.event.EventDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import shared.event.model.GameEvent;

import java.io.DataOutputStream;
import java.io.IOException;

/** The item list: a row per item with its needs, the upgrade request and its reply, the points. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screens.SCREEN)
public class ItemListScreenTest {
    /** An item of the profile: id, level, the lead level and the points its next upgrade needs. */
    static void item(DataOutputStream out, int id, int level, int required, int cost) throws IOException {
        // Each item begins with a slot record written by app.dialog.Wire.slot, followed by its id
        // again as a byte.
        app.dialog.Wire.slot(id, null, 0).to(out);
        out.writeByte(id);
        out.writeInt(3);
        out.writeUTF("Banner" + id);
        out.writeUTF("Raises morale");
        out.writeShort(level);
        out.writeShort(required);
        // The assertions below show a button enabled only when the lead level reaches required and
        // the points cover cost: row 0 has 10 ≥ 5 and 60 ≥ 50.
        out.writeInt(cost);
    }

    /** Lead level 10 and the points; items 1 (needs level 5, 50 points), 2 (level 11), 3 (none left). */
    static void open(TestServer server, int points) throws IOException {
        server.start();
        Fixtures.load(0, points, 0, 0, Fixtures.lead(1, 10), Fixtures.NONE, out -> {
            out.writeShort(3);
            item(out, 1, 2, 5, 50);
            item(out, 2, 1, 11, 10);
            item(out, 3, 9, 0, 0);
        });
        // Hiding first means show opens the screen afresh after the profile has loaded.
        ItemListScreen.instance.hide();
        ItemListScreen.instance.show();
    }

    static ItemRow row(int i) {
        // Row i is the list's i-th child, in the profile's item order.
        return (ItemRow) ItemListScreen.instance.list.getChildren().get(i);
    }

    @Test
    public void showsARowPerItemWithItsNeeds() throws Exception {
        try (TestServer server = new TestServer()) {
            open(server, 60);
            assertTrue(Screens.texts().contains(s(R.string.sZ) + 60));
            // The name joins item name, level and the fF text: "Banner1" + 2.
            assertEquals("Banner1" + 2 + s(R.string.fF), row(0).nameLabel.getText());
            assertTrue(row(0).descLabel.getText().contains(s(R.string.tc) + 5 + s(R.string.fF)));
            assertTrue(row(2).descLabel.getText().endsWith(s(R.string.te)));
            assertTrue(row(0).actionButton.isEnabled());
            // Row 1 needs lead level 11, above 10, so it stays disabled even though its cost of 10
            // is within 60 points.
            assertFalse(row(1).actionButton.isEnabled());
            // Row 2 has required 0 and cost 0, no upgrade left: its description ends with te and
            // its button is disabled.
            assertFalse(row(2).actionButton.isEnabled());
        }
    }

    @Test
    public void upgradeAsksForTheItemAndItsReplyUpdatesTheRow() throws Exception {
        try (TestServer server = new TestServer()) {
            open(server, 60);
            TestServer.tap(row(0).actionButton);
            // The request body is the item id as a byte, 1 here.
            assertEquals(1, server.expect(8227).readByte());
            assertFalse(row(0).actionButton.isEnabled());
            TestServer.tap(row(0).actionButton);
            TestServer.tap(row(1).actionButton);
            // sent reads every request so far; row 0 was disabled after its request and row 1
            // never enabled, so no second 8227 went out.
            assertFalse(server.sent(8227));

            // The reply sets level 3, needing level 6 and costing 70; 70 is above 60 points, so
            // the button stays disabled.
            server.send(8228, out -> item(out, 1, 3, 6, 70));
            assertEquals("Banner1" + 3 + s(R.string.fF), row(0).nameLabel.getText());
            assertTrue(row(0).descLabel.getText().contains(s(R.string.tc) + 6 + s(R.string.fF)));
            assertFalse(row(0).actionButton.isEnabled());
        }
    }

    @Test
    public void pointChangesRetitleAndRecheckTheButtons() throws Exception {
        try (TestServer server = new TestServer()) {
            open(server, 40);
            // 40 points are below item 1's cost of 50.
            assertFalse(row(0).actionButton.isEnabled());
            Fixtures.load(0, 50, 0, 0, Fixtures.lead(1, 10), Fixtures.NONE, out -> {
                out.writeShort(3);
                item(out, 1, 2, 5, 50);
                item(out, 2, 1, 11, 10);
                item(out, 3, 9, 0, 0);
            });
            // Loading the new profile alone is not checked here; event 8191 makes the screen
            // re-read the points. 50 ≥ 50 enables row 0, so a cost equal to the points is enough.
            EventDispatcher.getInstance().dispatch(new GameEvent((short) 8191));
            assertTrue(Screens.texts().contains(s(R.string.sZ) + 50));
            assertTrue(row(0).actionButton.isEnabled());
        }
    }
}
