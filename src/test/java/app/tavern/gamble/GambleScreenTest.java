/*
 * Tests the gamble slot screen, its tiles, the detail popup, the gamble window, the result window
 * and the summary under Robolectric. The mdpi qualifier makes one dp one pixel, so the 800 by 480
 * canvas and the pixel heights match the layout. slot, item and result write the wire forms that
 * the screens read. open starts the server, sets up the player, refreshes and opens
 * GambleScreen.INSTANCE, expects request 0x3600 and answers with 0x3601: a gold slot named Ring
 * and an unnamed one. showResult fills the profile with three cards and a team of cards 0 and 2,
 * decodes a GambleResult and opens ResultScreen.INSTANCE on it. Claims go out as 0x3003 or 0x3001,
 * and results come back as 0x3004 or 0x3002.
 */
package app.tavern.gamble;

import static app.tavern.gamble.GamblingScreenTest.player;
import static app.tavern.gamble.WidgetTree.all;
import static app.tavern.gamble.WidgetTree.bytes;
import static app.tavern.gamble.WidgetTree.drawn;
import static app.tavern.gamble.WidgetTree.label;
import static app.tavern.gamble.WidgetTree.labels;
import static app.tavern.gamble.WidgetTree.s;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.player.PlayerData;
import app.ui.dialog.PagedItemPanel;
import app.ui.hud.ItemIcon;
import app.ui.state.RewardState;

import com.game.app.R;
import com.game.app.TestServer;
import com.game.ui.MainHud;

import engine.display.Screen;
import engine.widget.Label;
import engine.widget.base.Widget;
import model.result.GambleResult;
import proto.player.CardInfo;
import proto.player.PlayerProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The slot screen, its tiles and detail popup, the claim, the result window and the summary. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-mdpi")
public class GambleScreenTest {
    static void slot(DataOutputStream out, int id, String name, boolean gold) throws IOException {
        out.writeInt(id);
        // A null name writes false and an empty string, so the string field is present in either
        // case; the empty slot shows an empty name label and no buttons.
        out.writeBoolean(name != null);
        out.writeUTF(name == null ? "" : name);
        out.writeShort(0);
        out.writeBoolean(gold);
        out.writeBoolean(true);
        out.writeInt(5);
        // The detail pairs the names A and B with the bytes 2 and 1 in order, one per line: A*2
        // and B*1.
        out.writeShort(2);
        out.writeUTF("A");
        out.writeUTF("B");
        out.writeShort(2);
        out.writeByte(2);
        out.writeByte(1);
        out.writeUTF("note");
    }

    static void item(DataOutputStream out, String name) throws IOException {
        out.writeInt(0);
        out.writeBoolean(true);
        out.writeInt(1);
        out.writeLong(0);
        out.writeUTF(name);
        out.writeUTF(name);
        out.writeInt(0);
        out.writeByte(2);
        out.writeInt(3);
        out.writeLong(0);
        app.dialog.Wire.recipe(1).to(out);
        out.writeByte(1);
        out.writeShort(5);
        // The 13 zero bytes are read exactly as written; changing their count misaligns every
        // field that follows, in this item and after it.
        out.write(new byte[13]);
        out.writeByte(0);
    }

    /** A result of this id and status with two items and one attribute gain. */
    static void result(DataOutputStream out, int id, int status) throws IOException {
        out.writeInt(id);
        // The status is one byte, then come two items and one attribute gain: attribute 0 with
        // value 12. The result window shows that gain as qw with the first attribute name, and 12.
        out.writeByte(status);
        out.writeShort(2);
        item(out, "Sword");
        item(out, "Shield");
        out.writeShort(1);
        out.writeByte(0);
        out.writeInt(12);
    }

    static List<SlotPanel> tiles() {
        // all walks the whole tree, so isDisplayed drops tiles that exist but are not shown; the
        // list is in tree order, Ring first.
        List<SlotPanel> list = new ArrayList<>();
        for (Widget w : all(Screen.getInstance().getRoot()))
            if (w instanceof SlotPanel && w.isDisplayed())
                list.add((SlotPanel) w);
        return list;
    }

    /** Starts the program and opens the slot screen on a gold slot "Ring" and an empty one. */
    static GambleScreen open(TestServer server) throws Exception {
        server.start();
        player(40, 5, 19, 65);
        GambleScreen screen = GambleScreen.INSTANCE;
        screen.refresh();
        screen.open();
        server.expect(0x3600);
        server.send(0x3601, out -> {
            out.writeShort(2);
            slot(out, 1, "Ring", true);
            slot(out, 2, null, false);
        });
        return screen;
    }

    @Test
    public void theSlotScreenShowsATilePerSlot() throws Exception {
        try (TestServer server = new TestServer()) {
            open(server);
            List<SlotPanel> tiles = tiles();
            assertEquals(2, tiles.size());
            assertEquals("Ring", tiles.get(0).nameLabel.getText());
            assertEquals(1, labels(tiles.get(0), s(R.string.lk)).size());
            assertEquals(1, labels(tiles.get(0), s(R.string.ll)).size());
            assertEquals("", tiles.get(1).nameLabel.getText());
            assertEquals(0, tiles.get(1).buttonRow.getChildren().size());
            // the window is filled behind its white buttons
            RectF bounds = new RectF(GambleScreen.INSTANCE.getBounds());
            List<Integer> fills = new ArrayList<>();
            Screen.getInstance().draw(new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888)) {
                @Override
                public void drawRoundRect(RectF r, float rx, float ry, Paint paint) {
                    if (r.equals(bounds))
                        fills.add(paint.getColor() >>> 24);
                }
            });
            assertTrue(fills.get(0) > 0x80);
        }
    }

    @Test
    public void aTileClaimsByItsStateAndTheResultWindowShowsTheGamble() throws Exception {
        try (TestServer server = new TestServer()) {
            GambleScreen screen = open(server);
            PlayerProfile profile = PlayerData.instance.getProfile();
            // With no pending rewards, tapping the Ring tile opens PagedItemPanel, which shows the
            // lj text in white markup.
            profile.setPendingRewards(0);
            TestServer.tap(tiles().get(0).iconView);
            assertTrue(PagedItemPanel.instance.isVisible());
            label("@{#FFFFFFFF}" + s(R.string.lj));
            PagedItemPanel.instance.close();

            // Pending 1 with claim state 2 clears RewardState.pending and shows li; confirming
            // with tl sends 0x3003 with true.
            profile.setPendingRewards(1);
            profile.setClaimState(2);
            RewardState.pending = true;
            TestServer.tap(tiles().get(0).iconView);
            assertFalse(RewardState.pending);
            label(s(R.string.li));
            TestServer.tap(label(s(R.string.tl)));
            assertTrue(server.expect(0x3003).readBoolean());

            // Claim state 0 shows the lh text instead, and tl is tapped to get past it.
            profile.setClaimState(0);
            TestServer.tap(tiles().get(0).iconView);
            label(s(R.string.lh));
            TestServer.tap(label(s(R.string.tl)));

            // In claim state 4 the tap itself sends 0x3003 with true; result 0x3004 then hides the
            // slot screen and shows the result window.
            profile.setClaimState(4);
            TestServer.tap(tiles().get(0).iconView);
            assertTrue(server.expect(0x3003).readBoolean());
            server.send(0x3004, out -> result(out, 9, 1));
            assertFalse(screen.isVisible());
            assertTrue(ResultScreen.INSTANCE.isVisible());
        }
    }

    @Test
    public void aTileThatEmptiesNoLongerClaims() throws Exception {
        try (TestServer server = new TestServer()) {
            open(server);
            // A new 0x3601 with one unnamed slot replaces both tiles, and tapping that tile leaves
            // RewardState.pending set, unlike the Ring tile.
            server.send(0x3601, out -> {
                out.writeShort(1);
                slot(out, 1, null, false);
            });
            RewardState.pending = true;
            TestServer.tap(tiles().get(0).iconView);
            assertTrue(RewardState.pending);
        }
    }

    @Test
    public void theDetailButtonShowsTheSlotsItemsAndNote() throws Exception {
        try (TestServer server = new TestServer()) {
            open(server);
            TestServer.tap(label(s(R.string.ll)));
            ResultPanel detail = null;
            // Only the root's direct children are searched, and the last ResultPanel found is the
            // one checked.
            for (Widget w : Screen.getInstance().getRoot().<Widget>getChildren())
                if (w instanceof ResultPanel)
                    detail = (ResultPanel) w;
            assertTrue(detail.isDisplayed());
            assertEquals("Ring", detail.headerLabel.getText());
            assertEquals("A*2\nB*1", detail.detailText.getText());
            assertTrue(detail.noteText.isDisplayed());
            // At mdpi, 260 is both the pixel height and the dp height.
            assertTrue(detail.getHeight() >= 260);
        }
    }

    @Test
    public void theGambleButtonOpensTheGambleWindowOnTheSlot() throws Exception {
        try (TestServer server = new TestServer()) {
            open(server);
            TestServer.tap(label(s(R.string.lk)));
            assertTrue(GamblingScreen.instance.isVisible());
            // The gamble window draws the lk text with 5 in parentheses, and it lists the slot's
            // entries as A*2 and B*1.
            assertTrue(drawn().contains(s(R.string.lk) + "(5)"));
            label("A*2");
            label("B*1");
        }
    }

    /** Starts the program with a team of two heroes and opens the result window on a result. */
    static void openResult(TestServer server, int id, int status) throws Exception {
        server.start();
        showResult(id, status);
    }

    static void showResult(int id, int status) throws Exception {
        PlayerProfile profile = PlayerData.instance.getProfile();
        // Three cards are made, but the team holds only cards 0 and 2, so Hero1 must not appear in
        // the result.
        CardInfo[] cards = new CardInfo[3];
        for (int i = 0; i < 3; i++) {
            cards[i] = WidgetTree.card(i, "Hero" + i, 1);
        }
        profile.setCards(cards);
        profile.setTeams(new int[][] {{0, 2}});
        profile.setTeamId((byte) 0);
        GambleResult result = new GambleResult();
        // The result is decoded from result's own bytes, so it takes the same field order as a
        // 0x3004 message.
        result.read(bytes(out -> result(out, id, status)));
        ResultScreen.INSTANCE.setState(result);
        ResultScreen.INSTANCE.open();
    }

    @Test
    public void theResultWindowShowsTheTeamItemsAndGainsAndTipsAnItem() throws Exception {
        try (TestServer server = new TestServer()) {
            openResult(server, 9, 1);
            label("Hero0");
            label("Hero2");
            assertTrue(labels(Screen.getInstance().getRoot(), "Hero1").isEmpty());
            label(s(R.string.qw) + model.item.Attribute.NAMES[0]);
            assertEquals(1, labels(ResultScreen.INSTANCE, "12").size());
            List<Widget> icons = new ArrayList<>();
            for (Widget w : all(ResultScreen.INSTANCE))
                if (w.getImage() instanceof ItemIcon)
                    icons.add(w);
            assertEquals(3, icons.size());
            // Icons are collected in tree order; tapping the third shows no tip, while tapping the
            // first shows a tip with the text Sword.
            TestServer.tap(icons.get(2));
            assertFalse(app.tooltip.TipManager.getInstance().isVisible());
            TestServer.tap(icons.get(0));
            assertTrue(app.tooltip.TipManager.getInstance().isVisible());
            boolean tipped = false;
            for (Widget w : all(app.tooltip.TipManager.getInstance()))
                tipped |= w instanceof Label && ((Label) w).getText().equals("Sword");
            assertTrue(tipped);
        }
    }

    @Test
    public void closingAnUnclaimedResultClaimsItAndReturnsToTheSlots() throws Exception {
        try (TestServer server = new TestServer()) {
            openResult(server, 8, 1);
            // With status 1, closing hides the window but leaves ResultScreen.active true.
            TestServer.tap(label(s(R.string.tl)));
            assertFalse(ResultScreen.INSTANCE.isVisible());
            assertTrue(ResultScreen.active);

            // With status 0 and the main HUD visible, closing sends 0x3001 with id 9 and true. The
            // screen then requests the slots with 0x3600 and returns to GambleScreen, and the HUD
            // stays hidden until the slot screen's close button is tapped.
            showResult(9, 0);
            MainHud.INSTANCE.setVisible(true);
            TestServer.tap(label(s(R.string.tl)));
            DataInputStream claim = server.expect(0x3001);
            assertEquals(9, claim.readInt());
            assertTrue(claim.readBoolean());
            server.expect(0x3600);
            assertTrue(GambleScreen.INSTANCE.isVisible());
            assertFalse(MainHud.INSTANCE.isVisible());
            assertFalse(ResultScreen.active);
            TestServer.tap(GambleScreen.INSTANCE.getCloseButton());
            assertTrue(MainHud.INSTANCE.isVisible());
        }
    }

    @Test
    public void theSummaryHasATitleASectionPerTierAndTotals() throws Exception {
        try (TestServer server = new TestServer()) {
            openResult(server, 9, 0);
            TestServer.tap(label(s(R.string.tl)));
            server.send(0x3002, out -> {
                // 7 is the number in the title, between ql and mN; two tiers follow, each with the
                // int 100*t, the byte 10*(t-1) and one Gem item.
                out.writeShort(7);
                out.writeShort(2);
                for (int t = 1; t <= 2; t++) {
                    out.writeInt(100 * t);
                    // Tier 1 gets 0 percent, so its body has no mO text; tier 2 gets 10 and shows
                    // mO followed by 10%.
                    out.writeByte(10 * (t - 1));
                    out.writeShort(1);
                    item(out, "Gem");
                }
                // The fields after the tiers are all zero; the write order must still match the
                // reader, or the panel is built from misread values.
                out.writeShort(0);
                out.writeInt(0);
                out.writeInt(0);
                out.writeShort(0);
            });
            // A title, two tier sections and the totals make four children; the totals show 300
            // for Hero2, the tier amounts 100 and 200 together.
            SummaryPanel panel = app.ui.Probe.find(Screen.getInstance().getRoot(), SummaryPanel.class).get(0);
            assertEquals(s(R.string.ql) + 7 + s(R.string.mN), ((Label) panel.getChild(0)).getText());
            assertEquals(4, panel.getChildren().size());
            SectionPanel first = panel.getChild(1), second = panel.getChild(2), totals = panel.getChild(3);
            assertEquals(s(R.string.ql) + 1 + s(R.string.mR), first.titleLabel.getText());
            assertTrue(first.bodyText.getText().contains("Hero0@{#FF00FF00}" + s(R.string.br) + 100));
            assertFalse(first.bodyText.getText().contains(s(R.string.mO)));
            assertTrue(second.bodyText.getText().contains(s(R.string.mO) + 10 + "%"));
            assertTrue(second.bodyText.getText().contains("Gem*3"));
            assertEquals(s(R.string.mU), totals.titleLabel.getText());
            assertTrue(totals.bodyText.getText().contains("Hero2@{#FF00FF00}" + s(R.string.br) + 300));
            // A tap anywhere on the panel closes it.
            TestServer.tap(panel);
            assertFalse(panel.isVisible());
        }
    }
}
