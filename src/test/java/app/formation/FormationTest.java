/*
 * Covers three screens driven through a TestServer: the formation screen fed by status packet
 * 8320, the team window fed by packets 8231, 8240 and 8241, and the shop, which asks for its list
 * and receives it. Each test loads a profile through Fixtures, sends server packets written field
 * by field, taps shown texts or widgets, and reads back the requests the screens send. The screens
 * are singletons that keep their state between tests, so the open helpers reset it: they clear the
 * formation slots and set shopData to null. Closing a screen sends its action code in an 8230
 * request.
 */
package app.formation;

import static app.skill.Screens.s;
import static app.skill.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.dialog.SlotPanel;
import app.skill.Screens;
import app.ui.hud.UnitCell;
import app.ui.panel2.HudBarsTest;
import app.ui.panel2.ToolbarPanel;

import com.game.app.R;
import com.game.app.TestServer;

import engine.core.event.EventDispatcher;
import engine.display.Screen;
import engine.widget.TabView;
import engine.widget.base.Widget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import proto.team.TeamUnit;

import shared.event.model.GameEvent;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** The formation panel, the team window and the shop. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screens.SCREEN)
public class FormationTest {
    /** Status 8320: Sword0..5 (id i, price 100 + i, 1 has 3), slots 0 and 2 locked, two stats, 90 s. */
    static void status(DataOutputStream out) throws IOException {
        // There are six entries of id i, a 7, the name, a held count and the price. Only Sword1
        // has a count, which shows as the x3 suffix on its name.
        out.writeShort(6);
        for (int i = 0; i < 6; i++) {
            out.writeInt(i);
            out.writeInt(7);
            out.writeUTF("Sword" + i);
            out.writeInt(i == 1 ? 3 : 0);
            out.writeInt(100 + i);
        }
        // 5 is binary 101, with bits 0 and 2 set, which matches the disabled upgrade buttons on
        // slots 0 and 2.
        out.writeByte(5);
        out.writeShort(2);
        out.writeUTF("Attack 10");
        out.writeUTF("Defence 4");
        // 90 seconds is shown by the timer as 00:01:30.
        out.writeInt(90);
    }

    /** As action code 28 opens it; a status an earlier test sent goes first. */
    static BattleTeamScreen openFormation(TestServer server, int gold, int energy, int level) throws IOException {
        server.start();
        Fixtures.load(gold, 0, energy, 0, Fixtures.lead(1, level), Fixtures.NONE, Fixtures.NONE);
        BattleTeamScreen.instance.open();
        // Clearing after open, not before, empties whatever the open itself filled from a status
        // left by an earlier test.
        BattleTeamScreen.clearSlots(BattleTeamScreen.instance);
        return BattleTeamScreen.instance;
    }

    @Test
    public void opensEmptyAndShowsTheStatusThatArrives() throws Exception {
        try (TestServer server = new TestServer()) {
            BattleTeamScreen screen = openFormation(server, 0, 0, 1);
            assertTrue(shows(s(R.string.sH)) && shows(s(R.string.sU)));
            // Before any status arrives, slot 0 shows no upgrade button.
            assertFalse(screen.slots[0].upgradeButton.isVisible());

            server.send(8320, FormationTest::status);
            UnitSlot[] slots = screen.slots;
            // Sword1 gets x3 from its count of 3, Sword0 gets no suffix because its count is 0,
            // and the price label is the sY text followed by 101.
            assertEquals("Sword1x3 Sword0 " + s(R.string.sY) + 101, slots[1].nameLabel.getText() + " "
                    + slots[0].nameLabel.getText() + " " + slots[1].priceLabel.getText());
            assertTrue(slots[1].upgradeButton.isVisible() && slots[1].upgradeButton.isEnabled());
            // the slot's name, price and button one above another
            Screen.getInstance().layout();
            assertTrue(slots[1].nameLabel.getBounds().bottom <= slots[1].priceLabel.getBounds().top
                    && slots[1].priceLabel.getBounds().bottom <= slots[1].upgradeButton.getBounds().top);
            assertFalse(slots[0].upgradeButton.isEnabled() || slots[2].upgradeButton.isEnabled());
            // Only two stats arrive: label 1 holds the second and label 2 stays empty, which gives
            // "Defence 4.".
            assertEquals("Defence 4.", screen.statLabels[1].getText() + "." + screen.statLabels[2].getText());
            assertEquals("00:01:30", screen.timerLabel.getText());
        }
    }

    @Test
    public void upgradeNeedsLevel50ThenAsksAndSends() throws Exception {
        try (TestServer server = new TestServer()) {
            openFormation(server, 0, 0, 49);
            // At lead level 49 the sU tap shows the sV refusal.
            Screens.tap(s(R.string.sU));
            assertTrue(shows(s(R.string.sV)));
            Screens.tap(s(R.string.tl));

            // Reloading the profile replaces the lead card, so the screen that is still open sees
            // level 50. The sU tap then shows the sW question, and answering it sends 8322.
            Fixtures.load(0, 0, 0, 0, Fixtures.lead(1, 50), Fixtures.NONE, Fixtures.NONE);
            Screens.tap(s(R.string.sU));
            assertTrue(shows(s(R.string.sW)));
            Screens.tap(s(R.string.tl));
            server.expect(8322);
        }
    }

    @Test
    public void equipmentUpgradeChecksEnergyAndGoldThenSendsOnce() throws Exception {
        try (TestServer server = new TestServer()) {
            // Slot 1 holds Sword1, priced 101. With gold 100 and energy 0 the tap shows sx; with
            // energy 5 and gold still 100 it shows sy; with gold 101 it sends.
            UnitSlot slot = openFormation(server, 100, 0, 1).slots[1];
            server.send(8320, FormationTest::status);
            TestServer.tap(slot.upgradeButton);
            assertTrue(shows(s(R.string.sx)));

            Fixtures.load(100, 0, 5, 0, Fixtures.lead(1, 1), Fixtures.NONE, Fixtures.NONE);
            TestServer.tap(slot.upgradeButton);
            assertTrue(shows(s(R.string.sy)));

            Fixtures.load(101, 0, 5, 0, Fixtures.lead(1, 1), Fixtures.NONE, Fixtures.NONE);
            TestServer.tap(slot.upgradeButton);
            // 8321 carries 1, Sword1's id and slot index, then the byte 2. The button is disabled
            // right after the send.
            DataInputStream body = server.expect(8321);
            assertEquals(1, body.readInt());
            assertEquals(2, body.readByte());
            assertFalse(slot.upgradeButton.isEnabled());
        }
    }

    @Test
    public void closingSendsCommand28AndEmptiesTheSlots() throws Exception {
        try (TestServer server = new TestServer()) {
            BattleTeamScreen screen = openFormation(server, 0, 0, 1);
            server.send(8320, FormationTest::status);
            TestServer.tap(screen.getCloseButton());
            // Close sends 8230 with 28, the action code the screen opens as, and hides the slots'
            // buttons.
            assertEquals(28, server.expect(8230).readShort());
            assertFalse(screen.slots[1].upgradeButton.isVisible());
            // a status that comes while it is closed shows when it opens again
            server.send(8320, FormationTest::status);
            screen.open();
            assertEquals("Sword1x3", screen.slots[1].nameLabel.getText());
        }
    }

    @Test
    public void aStatusSentBeforeTheFirstOpenShowsInIt() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            // Closing first makes this status arrive while the screen is closed, before this test
            // opens it.
            BattleTeamScreen.instance.close();
            server.send(8320, FormationTest::status);
            BattleTeamScreen.instance.open();
            assertEquals("Sword1x3", BattleTeamScreen.instance.slots[1].nameLabel.getText());
        }
    }

    /** Team data: ready heroes R0.., reserve heroes S0.. (each with equipment Helm, id i), index. */
    static void team(TestServer server, int op, int ready, int reserve, int index) throws IOException {
        // Ready heroes come first, then reserve heroes. Each entry is a name, 3, true, the id i,
        // 3, the Helm equipment, 1 and 50, and a single index byte ends the packet.
        server.send(op, out -> {
            for (int k = 0; k < 2; k++) {
                int n = k == 0 ? ready : reserve;
                out.writeShort(n);
                for (int i = 0; i < n; i++) {
                    // The empty string keeps the char from being added to i as a number.
                    out.writeUTF("RS".charAt(k) + "" + i);
                    out.writeInt(3);
                    out.writeBoolean(true);
                    out.writeInt(i);
                    out.writeInt(3);
                    out.writeUTF("Helm");
                    out.writeInt(1);
                    out.writeInt(50);
                }
            }
            out.writeByte(index);
        });
    }

    /** As action code 85 opens it. */
    static TeamEditScreen openTeam(TestServer server) throws IOException {
        server.start();
        SlotPanel.instance.show();
        TeamEditScreen.INSTANCE.show();
        return TeamEditScreen.INSTANCE;
    }

    static TabView tabs() {
        // The team window's first child is its TabView; page 0 lists the reserve heroes (S…) and
        // page 1 the ready ones (R…).
        return (TabView) TeamEditScreen.INSTANCE.getChildren().get(0);
    }

    static Widget cell(int page, int i) {
        // Each page's first child holds the cells, so this gives the i-th cell on that page.
        return ((Widget) tabs().getPage(page).getChildren().get(0)).getChildren().get(i);
    }

    static String unitIn(Widget cell) {
        TeamUnit unit = ((UnitCell) cell.getRenderer()).getUnit();
        // A cell with no unit gives null.
        return unit == null ? null : unit.getName();
    }

    @Test
    public void opensWithItsTwoTabsAndTheBag() throws Exception {
        try (TestServer server = new TestServer()) {
            openTeam(server);
            // the title is sB until help, rules or a close retitle the one window (other tests run them)
            assertTrue(shows(s(R.string.sz)) && shows(s(R.string.sA)));
            // the bag (shared with the board) stands in the team window, beside it
            assertTrue(SlotPanel.instance.isVisible());
        }
    }

    @Test
    public void theBagStandsBesideTheTeamWindowAndBothTakeTaps() throws Exception {
        try (TestServer server = new TestServer()) {
            // Flags 2 and 85 are unlocked. Toolbar slot 4 opens the bag, and the text with the
            // leading space opens the team window from it.
            HudBarsTest.start(server, new int[] {2, 85}, 0, 0);
            // opened twice: the bag opens on its own, then its Start (code 85) opens the team window
            for (int round = 0; round < 2; round++) {
                TestServer.tap(HudBarsTest.slots(ToolbarPanel.class).get(4));
                Screens.tap(" " + s(R.string.sw));
                team(server, 8231, 0, 20, 0);
                tabs().getChildren().get(0).click();
                // With 20 reserve heroes, page "2" starts at S15, so a page holds 15 cells.
                Screens.tap("2");
                assertEquals("S15", unitIn(cell(0, 0)));
                // The tg tap hides the bag, and closing the team window lets the second round open
                // both again.
                Screens.tap(s(R.string.tg));
                assertFalse(SlotPanel.instance.isVisible());
                TestServer.tap(TeamEditScreen.INSTANCE.getCloseButton());
            }
        }
    }

    @Test
    public void helpRulesAndCloseSetTheTitleAndSendTheirCommand() throws Exception {
        try (TestServer server = new TestServer()) {
            TeamEditScreen screen = openTeam(server);
            // Help, rules and close each retitle the window and send 8230 with 89, 90 and 85 in
            // turn.
            screen.showHelp();
            assertTrue(shows(s(R.string.sE)));
            assertEquals(89, server.expect(8230).readShort());
            screen.showRules();
            assertTrue(shows(s(R.string.sF)));
            assertEquals(90, server.expect(8230).readShort());
            TestServer.tap(screen.getCloseButton());
            assertEquals(85, server.expect(8230).readShort());
            // team data that comes while it is closed shows when it opens again
            team(server, 8231, 1, 4, 0);
            screen.show();
            assertTrue(shows(s(R.string.sD)));
            assertEquals("S3", unitIn(cell(0, 3)));
        }
    }

    @Test
    public void teamDataFillsBothTabsAndChangesArriveOneByOne() throws Exception {
        try (TestServer server = new TestServer()) {
            openTeam(server);
            // With 2 ready and 3 reserve heroes, S2 is in page 0 cell 2, R1 in page 1 cell 1, and
            // page 1 cell 2 is empty.
            team(server, 8231, 2, 3, 0);
            assertEquals("S2", unitIn(cell(0, 2)));
            assertEquals("R1", unitIn(cell(1, 1)));
            assertNull(unitIn(cell(1, 2)));
            // 8240 places its one hero at the index byte, 2, filling the empty cell with R0.
            team(server, 8240, 1, 0, 2);
            assertEquals("R0", unitIn(cell(1, 2)));
            // 8241 with index 0 leaves page 1 cell 1 empty.
            team(server, 8241, 1, 0, 0);
            assertNull(unitIn(cell(1, 1)));
            TeamEditScreen.INSTANCE.refreshTeam();
            // After refreshTeam, the selected tab is index 1, the ready page.
            assertEquals(1, tabs().getSelectedIndex());
        }
    }

    @Test
    public void pagesTipsAndDropsOnTheCells() throws Exception {
        try (TestServer server = new TestServer()) {
            openTeam(server);
            Fixtures.load(0, 0, 0, 0, Fixtures.NONE, Fixtures.NONE, Fixtures.NONE);
            team(server, 8231, 0, 20, 0);
            tabs().getChildren().get(0).click();
            Screens.tap("2");
            assertEquals("S15", unitIn(cell(0, 0)));
            // Page 2 holds S15 to S19, so cell 5 is empty.
            assertNull(unitIn(cell(0, 5)));

            Screens.hold(cell(0, 0));
            // Holding a cell shows its hero's equipment name, Helm, as a tip.
            assertTrue(shows("Helm", true));

            cell(0, 1).drop(new Widget());
            // With energy 0 a drop shows sx, the same text the formation screen shows when energy
            // is 0.
            assertTrue(shows(s(R.string.sx)));
            Fixtures.load(0, 0, 3, 0, Fixtures.NONE, Fixtures.NONE, Fixtures.NONE);
            // A drop on the empty cell 5 comes first, and then the drop on cell 1. The 8232 read
            // carries 16, the id of S16 in cell 1 of page 2, then the byte 3.
            cell(0, 5).drop(new Widget());
            cell(0, 1).drop(new Widget());
            DataInputStream body = server.expect(8232);
            assertEquals(16, body.readInt());
            assertEquals(3, body.readByte());
        }
    }

    /** Opens it with no items yet; they come: Potion (id 7) level 2 for 300 coins, lead level 10. */
    static void openShop(TestServer server) throws IOException {
        server.start();
        // With shopData cleared, show is expected to send 16420, which is consumed before the
        // reply goes out.
        ShopScreen.instance.shopData = null;
        ShopScreen.instance.show();
        server.expect(16420);
        server.send(16421, out -> {
            // The reply has one row: id 7, the name, level 2, then 4, coin type 8 (the type
            // Fixtures.load stores coins under), price 300, then 1 and the lead level 10.
            out.writeShort(1);
            out.writeInt(7);
            out.writeUTF("Potion");
            out.writeShort(2);
            out.writeInt(4);
            out.writeByte(8);
            out.writeInt(300);
            out.writeShort(1);
            out.writeShort(10);
        });
    }

    @Test
    public void asksForItsItemsShowsARowEachAndTheCoins() throws Exception {
        try (TestServer server = new TestServer()) {
            openShop(server);
            // The row shows the name with its level appended as Potion2, and the sG button.
            assertTrue(shows("Potion2") && shows(s(R.string.sG)));
            assertTrue(shows(s(R.string.sI) + 300 + s(R.string.sJ) + 10));
            Fixtures.load(0, 0, 0, 120, Fixtures.NONE, Fixtures.NONE, Fixtures.NONE);
            // The new total of 120 coins shows after event 4102 is dispatched.
            EventDispatcher.getInstance().dispatch(new GameEvent((short) 4102));
            assertTrue(shows(s(R.string.sK) + 120));
        }
    }

    @Test
    public void buyingChecksCardLevelAndCoinsThenAsks() throws Exception {
        try (TestServer server = new TestServer()) {
            openShop(server);
            // With no card at all the buy shows sx. A level-9 lead gets the question naming level
            // 10, a level-10 lead with 299 coins gets sN, and 300 coins followed by answering the
            // question sends 16422 with item id 7.
            Fixtures.load(0, 0, 0, 299, Fixtures.NONE, Fixtures.NONE, Fixtures.NONE);
            Screens.tap(s(R.string.sG));
            assertTrue(shows(s(R.string.sx)));

            Fixtures.load(0, 0, 0, 299, Fixtures.lead(1, 9), Fixtures.NONE, Fixtures.NONE);
            Screens.tap(s(R.string.sG));
            assertTrue(shows(s(R.string.sG) + "[Potion]" + s(R.string.sL) + 10 + s(R.string.sM)));
            Screens.tap(s(R.string.tl));

            Fixtures.load(0, 0, 0, 299, Fixtures.lead(1, 10), Fixtures.NONE, Fixtures.NONE);
            Screens.tap(s(R.string.sG));
            assertTrue(shows(s(R.string.sN)));

            Fixtures.load(0, 0, 0, 300, Fixtures.lead(1, 10), Fixtures.NONE, Fixtures.NONE);
            Screens.tap(s(R.string.sG));
            Screens.tap(s(R.string.tl));
            assertEquals(7, server.expect(16422).readInt());
        }
    }
}
