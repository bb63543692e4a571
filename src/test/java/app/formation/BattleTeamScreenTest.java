package app.formation;

import static app.skill.Screens.s;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.skill.Screens;

import com.game.app.R;
import com.game.app.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** The formation panel: its status, the upgrade of the formation and of one equipment, its close. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screens.SCREEN)
public class BattleTeamScreenTest {
    /** Status 8320: six equipments (id i, price 100 + i), slots 0 and 2 locked, two stat lines, 90 s. */
    static void status(DataOutputStream out) throws IOException {
        out.writeShort(6);
        for (int i = 0; i < 6; i++) {
            out.writeInt(i);
            out.writeInt(7);
            out.writeUTF("Sword" + i);
            out.writeInt(i == 1 ? 3 : 0);
            out.writeInt(100 + i);
        }
        out.writeByte(5);
        out.writeShort(2);
        out.writeUTF("Attack 10");
        out.writeUTF("Defence 4");
        out.writeInt(90);
    }

    static BattleTeamScreen open(TestServer server, int gold, int energy, int level) throws IOException {
        server.start();
        Fixtures.load(gold, 0, energy, 0, Fixtures.lead(1, level), Fixtures.NONE, Fixtures.NONE);
        BattleTeamScreen screen = BattleTeamScreen.instance;
        screen.open();
        // The window is one for the whole run: a status an earlier test sent goes first.
        BattleTeamScreen.clearSlots(screen);
        return screen;
    }

    @Test
    public void opensEmptyAndShowsTheStatusThatArrives() throws Exception {
        try (TestServer server = new TestServer()) {
            BattleTeamScreen screen = open(server, 0, 0, 1);
            assertTrue(Screens.texts().contains(s(R.string.sH)));
            assertTrue(Screens.texts().contains(s(R.string.sU)));
            assertEquals(6, screen.slots.length);
            assertFalse(screen.slots[0].upgradeButton.isVisible());

            server.send(8320, BattleTeamScreenTest::status);
            assertEquals("Sword1x3", screen.slots[1].nameLabel.getText());
            assertEquals("Sword0", screen.slots[0].nameLabel.getText());
            assertEquals(s(R.string.sY) + 101, screen.slots[1].powerLabel.getText());
            assertTrue(screen.slots[1].upgradeButton.isVisible());
            assertFalse(screen.slots[0].upgradeButton.isEnabled());
            assertTrue(screen.slots[1].upgradeButton.isEnabled());
            assertFalse(screen.slots[2].upgradeButton.isEnabled());
            assertEquals("Defence 4", screen.statLabels[1].getText());
            assertEquals("", screen.statLabels[2].getText());
            assertEquals("00:01:30", screen.goldLabel.getText());
        }
    }

    @Test
    public void upgradeNeedsLevel50ThenAsksAndSends() throws Exception {
        try (TestServer server = new TestServer()) {
            open(server, 0, 0, 49);
            Screens.tap(s(R.string.sU));
            assertTrue(Screens.texts().contains(s(R.string.sV)));
            Screens.tap(s(R.string.tl));

            Fixtures.load(0, 0, 0, 0, Fixtures.lead(1, 50), Fixtures.NONE, Fixtures.NONE);
            Screens.tap(s(R.string.sU));
            assertTrue(Screens.texts().contains(s(R.string.sW)));
            Screens.tap(s(R.string.tl));
            server.expect(8322);
        }
    }

    @Test
    public void equipmentUpgradeChecksEnergyAndGoldThenSendsOnce() throws Exception {
        try (TestServer server = new TestServer()) {
            BattleTeamScreen screen = open(server, 100, 0, 1);
            server.send(8320, BattleTeamScreenTest::status);
            UnitSlot slot = screen.slots[1];
            TestServer.tap(slot.upgradeButton);
            assertTrue(Screens.texts().contains(s(R.string.sx)));

            Fixtures.load(100, 0, 5, 0, Fixtures.lead(1, 1), Fixtures.NONE, Fixtures.NONE);
            TestServer.tap(slot.upgradeButton);
            assertTrue(Screens.texts().contains(s(R.string.sy)));

            Fixtures.load(101, 0, 5, 0, Fixtures.lead(1, 1), Fixtures.NONE, Fixtures.NONE);
            TestServer.tap(slot.upgradeButton);
            DataInputStream body = server.expect(8321);
            assertEquals(1, body.readInt());
            assertEquals(2, body.readByte());
            assertFalse(slot.upgradeButton.isEnabled());
        }
    }

    @Test
    public void closingSendsCommand28AndEmptiesTheSlots() throws Exception {
        try (TestServer server = new TestServer()) {
            BattleTeamScreen screen = open(server, 0, 0, 1);
            server.send(8320, BattleTeamScreenTest::status);
            TestServer.tap(screen.getCloseButton());
            assertFalse(screen.isShowing());
            assertEquals(28, server.expect(8230).readShort());
            assertEquals("", screen.slots[1].nameLabel.getText());
            assertFalse(screen.slots[1].upgradeButton.isVisible());
        }
    }
}
