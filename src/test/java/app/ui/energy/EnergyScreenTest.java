/*
 * Drives the energy screen through a TestServer and checks what it shows and what it sends back.
 * An energy packet from the server opens or refreshes the screen. A tap on a charge button then
 * either sends request 8311 at once or first raises a DialogManager confirmation, depending on the
 * static UpgradeFlags and on whether the value is full. open must run first in each test, because
 * it starts the server, loads a profile and sends the first packet.
 */
package app.ui.energy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.ui.ScreenTexts.labelled;
import static app.ui.ScreenTexts.text;

import app.player.PlayerSync;
import app.ui.Profiles;
import app.ui.ScreenTexts;
import app.ui.confirm.DialogManager;
import app.ui.confirm.UpgradeFlags;

import com.game.app.R;
import com.game.app.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.DataInputStream;

/**
 * The energy screen, opened by the server's energy packet: the card row, and the charges with
 * their full, ask-first and direct paths.
 */
@RunWith(RobolectricTestRunner.class)
public class EnergyScreenTest {
    /** The energy packet: what a charge fills and the card's id. */
    static void energy(TestServer server, int value, int card) throws Exception {
        // The payload is written as a fixed string, then the fill value, then the card id, and the
        // screen reads PlayerSync.ENERGY in that same field order.
        server.send(PlayerSync.ENERGY, out -> {
            out.writeUTF("energy");
            out.writeInt(value);
            out.writeInt(card);
        });
    }

    static EnergyScreen open(TestServer server) throws Exception {
        server.start();
        // The profile must be loaded before the packet arrives; 700 and 60 passed here are the
        // same numbers the charge dialogs show later.
        Profiles.load(5, 700, 60, 0, 2, new byte[0][], new byte[0], 0);
        energy(server, 40, 101);
        // The screen becomes visible only as a result of the packet, so the check comes after
        // energy() rather than after start.
        assertTrue(EnergyScreen.instance.isVisible());
        return EnergyScreen.instance;
    }

    @Test
    public void showsTheCardsRowAndHidesItWithoutACard() throws Exception {
        try (TestServer server = new TestServer()) {
            EnergyScreen screen = open(server);
            assertTrue(ScreenTexts.shows("Card1"));
            // With card id 101 the row shows Card1 and a count of 21 followed by the cl text.
            assertTrue(ScreenTexts.shows("21" + text(R.string.cl)));
            // Resending with card id 7 instead of 101 hides the panel and its Card1 text, so each
            // packet re-decides the row from its card id.
            energy(server, 40, 7);
            assertFalse(screen.panel.isVisible());
            assertFalse(ScreenTexts.shows("Card1"));
            screen.close();
        }
    }

    @Test
    public void chargesAskFirstUntilTickedAndNeverWhenFull() throws Exception {
        try (TestServer server = new TestServer()) {
            EnergyScreen screen = open(server);
            // The flags are static and shared by every test, so both are set here to make asking
            // first the default for both charges.
            UpgradeFlags.smallChargeConfirm = true;
            UpgradeFlags.largeChargeConfirm = true;
            // A value of 100 against the earlier 40 is the full case: button 0 then opens no
            // dialog even though its confirm flag is set.
            energy(server, 100, 101);
            TestServer.tap(screen.buttons[0]);
            assertFalse(DialogManager.instance.isVisible());

            energy(server, 40, 101);
            // Back at 40, button 1 asks first, and its dialog holds a 500 text and a 700 line
            // ending in the cf text.
            TestServer.tap(screen.buttons[1]);
            assertTrue(DialogManager.instance.isVisible());
            assertNotNull(ScreenTexts.find("500"));
            assertNotNull(ScreenTexts.find("700" + "@{#FFFFFFFF}" + text(R.string.cf)));
            // The bV button dismisses the dialog.
            TestServer.tap(labelled(DialogManager.instance, text(R.string.bV)));
            assertFalse(DialogManager.instance.isVisible());

            TestServer.tap(screen.buttons[0]);
            assertNotNull(ScreenTexts.find("60" + "@{#FFFFFFFF}" + text(R.string.ck)));
            // The box is ticked before confirming with tl, and smallChargeConfirm is only checked
            // after the confirm has sent the request.
            TestServer.tap(labelled(DialogManager.instance, "[  ] Do not ask again"));
            TestServer.tap(labelled(DialogManager.instance, text(R.string.tl)));
            // Request 8311 is read as a byte then an int, and for button 0 the test expects 1 and
            // 128.
            DataInputStream use = server.expect(8311);
            assertEquals(1, use.readByte());
            assertEquals(128, use.readInt());
            assertFalse(UpgradeFlags.smallChargeConfirm);

            // With smallChargeConfirm now false, button 0 skips the dialog and 8311 goes out
            // directly.
            TestServer.tap(screen.buttons[0]);
            assertFalse(DialogManager.instance.isVisible());
            use = server.expect(8311);
            assertEquals(1, use.readByte());
            screen.close();
        }
    }
}
