package app.ui.energy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.ui.ScreenTexts.labelled;
import static app.ui.ScreenTexts.text;

import app.player.PlayerData;
import app.ui.Profiles;
import app.ui.ScreenTexts;
import app.ui.confirm.DialogManager;
import app.ui.confirm.UpgradeFlags;

import com.game.app.R;
import com.game.app.TestServer;

import proto.player.NamedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/** The energy screen: the card row, and the charges with their full, ask-first and direct paths. */
@RunWith(RobolectricTestRunner.class)
public class EnergyScreenTest {
    static NamedValue value(int v) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeUTF("energy");
        out.writeInt(v);
        NamedValue n = new NamedValue();
        n.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        return n;
    }

    static EnergyScreen open(TestServer server) throws Exception {
        server.start();
        Profiles.load(5, 700, 60, 0, 2, new byte[0][], new byte[0], 0);
        EnergyScreen screen = EnergyScreen.instance;
        screen.open();
        return screen;
    }

    @Test
    public void showsTheCardsRowAndHidesItWithoutACard() throws Exception {
        try (TestServer server = new TestServer()) {
            EnergyScreen screen = open(server);
            screen.panel.setTarget(PlayerData.instance.getProfile().getCards()[1]);
            assertTrue(ScreenTexts.shows("Card1"));
            assertTrue(ScreenTexts.shows("21" + text(R.string.cl)));
            screen.panel.setTarget(null);
            assertFalse(screen.panel.isVisible());
            assertFalse(ScreenTexts.shows("Card1"));
            screen.close();
        }
    }

    @Test
    public void chargesAskFirstUntilTickedAndNeverWhenFull() throws Exception {
        try (TestServer server = new TestServer()) {
            EnergyScreen screen = open(server);
            UpgradeFlags.smallChargeConfirm = true;
            UpgradeFlags.largeChargeConfirm = true;
            screen.status = null;
            TestServer.tap(screen.buttons[0]);
            screen.status = value(100);
            TestServer.tap(screen.buttons[0]);
            assertFalse(DialogManager.instance.isVisible());

            screen.status = value(40);
            TestServer.tap(screen.buttons[1]);
            assertTrue(DialogManager.instance.isVisible());
            assertNotNull(ScreenTexts.find("500"));
            assertNotNull(ScreenTexts.find("700" + "@{#FFFFFFFF}" + text(R.string.cf)));
            TestServer.tap(labelled(DialogManager.instance, text(R.string.bV)));
            assertFalse(DialogManager.instance.isVisible());

            TestServer.tap(screen.buttons[0]);
            assertNotNull(ScreenTexts.find("60" + "@{#FFFFFFFF}" + text(R.string.ck)));
            TestServer.tap(labelled(DialogManager.instance, "[  ] Do not ask again"));
            TestServer.tap(labelled(DialogManager.instance, text(R.string.tl)));
            DataInputStream use = server.expect(8311);
            assertEquals(1, use.readByte());
            assertEquals(128, use.readInt());
            assertFalse(UpgradeFlags.smallChargeConfirm);

            TestServer.tap(screen.buttons[0]);
            assertFalse(DialogManager.instance.isVisible());
            use = server.expect(8311);
            assertEquals(1, use.readByte());
            screen.close();
        }
    }
}
