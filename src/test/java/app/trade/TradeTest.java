/*
 * Exercises the market and the upgrade screen against a test server under Robolectric. Market
 * tests load a player fixture with gold, heroes and inventory slots, open the market on the first
 * hero tab, then tap, press or drag slots and check the texts shown and the 8292 or 8294 requests.
 * Event 12299 makes the market reread the fixture after it changes. Upgrade tests clear the
 * screen's kept state so opening sends 16403, answer with a 16404 state of twelve items and a
 * toggle mask, and then check the toggle, coin and point limits that come before 16405, 16409,
 * 16411 or 16407 go out.
 */
package app.trade;

import static app.skill.Screens.s;
import static app.skill.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.formation.Fixtures;
import app.skill.Screens;

import com.game.app.R;
import com.game.app.TestServer;

import engine.core.event.EventDispatcher;
import engine.widget.base.Widget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import shared.event.model.GameEvent;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

/** The market (heroes' slots, inventory, moves, merges, a buy) and the upgrade screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screens.SCREEN)
public class TradeTest {
    /**
     * The gold; heroes Ann (id 5) and Bob, each with Fang (grade 1, exp 50) in slot 0, slot 1
     * locked; the inventory: Claw (grade 1, exp 80), an empty and a locked slot.
     */
    static void load(int gold, int heroes) throws IOException {
        // Heroes get ids 5 + h, and every hero after the first is named Bob.
        Fixtures.load(gold, 0, 0, 0, out -> {
            out.writeShort(heroes);
            for (int h = 0; h < heroes; h++)
                Fixtures.card(out, 5 + h, h == 0 ? "Ann" : "Bob", 20, slots -> {
                    slots.writeShort(8);
                    for (int i = 0; i < 8; i++)
                        Fixtures.slot(slots, i, i == 1 ? 1 : 0, i == 0 ? "Fang" : null, 1, 2, 50);
                });
        }, out -> {
            // Only three slots are written; grid children past them stay hidden, as the first test
            // checks.
            out.writeShort(3);
            for (int i = 0; i < 3; i++)
                Fixtures.slot(out, i, i == 2 ? 1 : 0, i == 0 ? "Claw" : null, 1, 1, 80);
        }, Fixtures.NONE);
    }

    /** As action code 6 opens it. */
    static MarketScreen openMarket(TestServer server) throws IOException {
        server.start();
        load(900, 2);
        MarketScreen.instance.open();
        // Tab 0 is Ann, id 5, whose id leads every trade request below.
        MarketScreen.instance.rowList.setSelectedIndex(0);
        return MarketScreen.instance;
    }

    /** Request 8292: hero id, 4, source index, 2, source container, 1, target index, 8, its container, 16. */
    static String trade(DataInputStream in) throws IOException {
        // Reads the ten fields in wire order and joins them with spaces. Dropping inventory slot 0
        // on Ann's slot 0 gives 5 4 0 2 4 1 0 8 5 16, so container 4 is the inventory and
        // container 5 the hero's slots.
        return in.readByte() + " " + in.readInt() + " " + in.readByte() + " " + in.readInt() + " " + in.readShort()
                + " " + in.readInt() + " " + in.readByte() + " " + in.readInt() + " " + in.readInt() + " " + in.readInt();
    }

    static Widget inventory(int i) {
        // Grid child i is inventory slot i.
        return MarketScreen.instance.grid.getChildren().get(i);
    }

    static Widget hero(int i) {
        // Slot i in the row of tab 0, Ann's.
        return ((MarketRow) MarketScreen.instance.rowList.getTabContent(0)).slots[i];
    }

    @Test
    public void opensWithATabPerHeroAndTheInventoryAndFollowsTheirChanges() throws Exception {
        try (TestServer server = new TestServer()) {
            openMarket(server);
            assertTrue(shows(s(R.string.fz)) && shows("Ann") && shows("Bob") && shows("900"));
            assertEquals("Fang", ((SlotImage) hero(0).getImage()).slot.getCard().getName());
            assertTrue(inventory(2).isVisible());
            // The grid holds more children than the three slots sent, and the extra ones are
            // hidden.
            assertFalse(inventory(3).isVisible());
            // the hero tabs and the inventory side by side
            engine.display.Screen.getInstance().layout();
            assertTrue(hero(7).getBounds().right <= inventory(0).getBounds().left);

            load(900, 1);
            // Event 12299 makes the market reread the now one-hero fixture, dropping Bob's tab.
            EventDispatcher.getInstance().dispatch(new GameEvent((short) 12299));
            assertFalse(shows("Bob"));
        }
    }

    @Test
    public void tappingASlotTellsOfItsCardOrWhenItOpensAndTouchingHidesIt() throws Exception {
        try (TestServer server = new TestServer()) {
            openMarket(server);
            TestServer.tap(hero(1));
            // Slot 1 is locked, and its message carries 20, the value load writes for each hero.
            assertTrue(shows(s(R.string.fx) + 20 + s(R.string.fy)));
            Screens.tap(s(R.string.tl));
            TestServer.tap(inventory(0));
            assertTrue(shows("Claw", true));
            // A press hides the open card tip.
            inventory(0).press();
            assertFalse(shows("Claw", true));
            TestServer.tap(inventory(0));
            // Tapping the empty slot 1 after Claw leaves no Claw tip showing.
            TestServer.tap(inventory(1));
            assertFalse(shows("Claw", true));
        }
    }

    @Test
    public void droppingMovesOrAsksToMergeAndSendsOnceTillReopened() throws Exception {
        try (TestServer server = new TestServer()) {
            openMarket(server);
            Screens.drag(inventory(0), inventory(2));
            // Slot 2 is locked, so the drop only shows eN; the next 8292 read is the merge below.
            assertTrue(shows(s(R.string.eN)));

            Screens.drag(inventory(0), hero(0));
            // A drop on an occupied hero slot asks to merge, naming both cards and 22.
            assertTrue(shows("Claw" + s(R.string.fv) + "Fang" + s(R.string.gX) + 22 + s(R.string.fw)));
            Screens.tap(s(R.string.tl));
            assertEquals("5 4 0 2 4 1 0 8 5 16", trade(server.expect(8292)));

            // After one request this move must not send: the next 8292 read has to come from the
            // hero slot after the reopen.
            Screens.drag(inventory(0), inventory(1));
            MarketScreen.instance.hide();
            MarketScreen.instance.open();
            Screens.drag(hero(0), inventory(1));
            // From Ann's slot 0 (container 5) to inventory slot 1 (container 4).
            assertEquals("5 4 0 2 5 1 1 8 4 16", trade(server.expect(8292)));
        }
    }

    @Test
    public void withNoHeroADropSendsNothing() throws Exception {
        try (TestServer server = new TestServer()) {
            openMarket(server);
            load(900, 0);
            // After the reload there is no hero tab, and even a plain inventory move then sends no
            // 8292.
            EventDispatcher.getInstance().dispatch(new GameEvent((short) 12299));
            Screens.drag(inventory(0), inventory(1));
            assertFalse(server.sent(8292));
        }
    }

    @Test
    public void prevAndNextChangeTheHero() throws Exception {
        try (TestServer server = new TestServer()) {
            MarketScreen screen = openMarket(server);
            TestServer.tap(screen.nextButton);
            TestServer.tap(screen.nextButton);
            // Two nexts from tab 0 with two heroes stop at the last tab, index 1, rather than
            // wrapping.
            assertEquals(1, screen.rowList.getSelectedIndex());
            TestServer.tap(screen.prevButton);
            assertEquals(0, screen.rowList.getSelectedIndex());
        }
    }

    @Test
    public void buyingACardChecksLevelAndGoldThenAsks() throws Exception {
        try (TestServer server = new TestServer()) {
            // Claw, the card in inventory slot 0.
            game.card.Card card = ((SlotImage) openMarket(server).grid.getChildren().get(0).getImage()).slot.getCard();
            // No gold and no heroes: the purchase shows fo.
            Fixtures.load(0, 0, 0, 0, Fixtures.NONE, Fixtures.NONE, Fixtures.NONE);
            new PurchaseListener(card, 21).dispatch(new GameEvent((short) 0));
            assertTrue(shows(s(R.string.fo)));

            load(400, 1);
            // With 400 gold and the hero written at 20, the value 21 brings fp followed by 21; 20
            // gets past that and stops at fq; with 500 gold tl then sends 8294.
            new PurchaseListener(card, 21).dispatch(new GameEvent((short) 0));
            assertTrue(shows(s(R.string.fp) + 21, true));
            Screens.tap(s(R.string.tl));
            new PurchaseListener(card, 20).dispatch(new GameEvent((short) 0));
            assertTrue(shows(s(R.string.fq)));

            load(500, 1);
            new PurchaseListener(card, 20).dispatch(new GameEvent((short) 0));
            Screens.tap(s(R.string.tl));
            assertEquals(0, server.expect(8294).readInt());
        }
    }

    /** count items named prefix + i, going to slots from first on. */
    static void items(DataOutputStream out, String prefix, int count, int first) throws IOException {
        out.writeShort(count);
        for (int i = 0; i < count; i++) {
            // Each item record is followed by its target slot index, first + i.
            app.dialog.Wire.item(0, prefix + i, 0, 1, 0, 0, 0, app.dialog.Wire.recipe(1), 1, 0, 0).to(out);
            out.writeInt(first + i);
        }
    }

    /** Opens it (a state of an earlier test goes first); it asks for its state, which comes. */
    static UpgradeScreen openUpgrade(TestServer server, int gold, int points, int mask) throws Exception {
        server.start();
        Fixtures.load(gold, points, 0, 0, Fixtures.NONE, Fixtures.NONE, Fixtures.NONE);
        // The screen keeps its state in the private field data; clearing it makes open ask the
        // server again, which the expect for 16403 checks.
        java.lang.reflect.Field data = UpgradeScreen.class.getDeclaredField("data");
        data.setAccessible(true);
        data.set(UpgradeScreen.INSTANCE, null);
        UpgradeScreen.INSTANCE.open();
        server.expect(16403);
        // Twelve Gem items in slots 0 to 11, then the toggle mask byte, one bit per toggle.
        server.send(16404, out -> {
            items(out, "Gem", 12, 0);
            out.writeByte(mask);
        });
        return UpgradeScreen.INSTANCE;
    }

    static List<TradeSlot> cells() {
        return TradeSlot.cellsOf(UpgradeScreen.INSTANCE);
    }

    static boolean lit(int toggle) {
        // A toggle's renderer is a LevelSlot whose enabled flag marks it lit.
        return ((LevelSlot) UpgradeScreen.INSTANCE.toggles[toggle].getRenderer()).enabled;
    }

    @Test
    public void showsItsStateAndMergesUpdatesFloatingTheirGains() throws Exception {
        try (TestServer server = new TestServer()) {
            openUpgrade(server, 0, 0, 5);
            assertTrue(shows(s(R.string.jd)));
            assertEquals(12, cells().size());
            assertEquals("Gem11", cells().get(11).item.getName());
            // Mask 5 is binary 101, so toggles 0 and 2 are lit and toggle 1 is not.
            assertTrue(lit(0) && !lit(1) && lit(2));

            // In the 16406 update the byte 2 becomes the new mask, lighting only toggle 1, and the
            // item Ruby0 replaces cell 4; the trailing bytes are written as they stand.
            server.send(16406, out -> {
                out.writeInt(7);
                out.writeByte(2);
                items(out, "Ruby", 1, 4);
                out.write(new byte[]{0, 2, 1, 3, 0, 2, 0, 0, 1, -12});
            });
            assertTrue(lit(1) && !lit(0));
            assertEquals("Ruby0", cells().get(4).item.getName());
            // The gain floats as the iW text followed by 500.
            assertTrue(shows("Ruby0") && shows(s(R.string.iW) + 500));
        }
    }

    @Test
    public void aLitToggleAsksForItsLevelWhenTheCoinsAreThere() throws Exception {
        try (TestServer server = new TestServer()) {
            UpgradeScreen screen = openUpgrade(server, 19999, 0, 4);
            // Mask 4 lights only toggle 2; the tap on unlit toggle 1 must not send, since the
            // later expect reads toggle 2's index.
            TestServer.tap(screen.toggles[1]);
            TestServer.tap(screen.toggles[2]);
            // 19999 coins is short, so jg shows; at 20000 the request carries the toggle index 2.
            assertTrue(shows(s(R.string.jg)));
            Fixtures.load(20000, 0, 0, 0, Fixtures.NONE, Fixtures.NONE, Fixtures.NONE);
            TestServer.tap(screen.toggles[2]);
            assertEquals(2, server.expect(16405).readShort());
        }
    }

    @Test
    public void upgradeCheckedNeeds40000Coins() throws Exception {
        try (TestServer server = new TestServer()) {
            openUpgrade(server, 39999, 0, 0);
            // At 39999 coins the tap shows jg; at 40000 it sends 16409.
            Screens.tap(s(R.string.jf));
            assertTrue(shows(s(R.string.jg)));
            Fixtures.load(40000, 0, 0, 0, Fixtures.NONE, Fixtures.NONE, Fixtures.NONE);
            Screens.tap(s(R.string.jf));
            server.expect(16409);
        }
    }

    @Test
    public void switchNeeds100PointsAndAnUnlitFourthToggleThenAsks() throws Exception {
        try (TestServer server = new TestServer()) {
            openUpgrade(server, 0, 99, 8);
            // Mask 8 lights the fourth toggle. With 99 points jj shows, and at 100 points the lit
            // fourth toggle still stops it with jk. After the 16412 reply the tap asks with jl,
            // and tl sends 16411.
            Screens.tap(s(R.string.ji));
            assertTrue(shows(s(R.string.jj)));
            Fixtures.load(0, 100, 0, 0, Fixtures.NONE, Fixtures.NONE, Fixtures.NONE);
            Screens.tap(s(R.string.ji));
            assertTrue(shows(s(R.string.jk)));
            server.send(16412, out -> {
                out.writeInt(1);
                out.writeByte(0);
            });
            Screens.tap(s(R.string.ji));
            assertTrue(shows(s(R.string.jl)));
            Screens.tap(s(R.string.tl));
            server.expect(16411);
        }
    }

    @Test
    public void cellsAreCheckedOneByOneOrAllAndTheCheckedOnesSent() throws Exception {
        try (TestServer server = new TestServer()) {
            openUpgrade(server, 0, 0, 0);
            Screens.tap(s(R.string.sG));
            // jh checks the cells in bulk, as cell 0 shows; iV then clears them, since only cell 5
            // is sent at the end.
            Screens.tap(s(R.string.jh));
            assertTrue(cells().get(0).checked);
            Screens.tap(s(R.string.iV));
            for (int i : new int[]{3, 5, 3})
                TestServer.tap(UpgradeScreen.INSTANCE.getChildren().get(1).getChildren().get(i));
            Screens.tap(s(R.string.sG));
            DataInputStream body = server.expect(16407);
            // The request is a count and then each checked cell index: 1, then 5.
            assertEquals(1, body.readShort());
            assertEquals(5, body.readShort());
            assertFalse(cells().get(3).checked);
        }
    }
}
