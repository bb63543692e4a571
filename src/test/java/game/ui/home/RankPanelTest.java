/*
 * Robolectric tests for the rank panel and the action menu its rows open. open() gives the player
 * one card, clears rankInfo and shows the panel. It then expects the list request and answers with
 * two ranked profiles written by profile(). Tests check each row's colour and texts, that hiding
 * clears the list so the next show asks again, and that each menu action closes the menu.
 */
package game.ui.home;

import static app.tavern.gamble.WidgetTree.card;
import static app.tavern.gamble.WidgetTree.color;
import static app.tavern.gamble.WidgetTree.label;
import static app.tavern.gamble.WidgetTree.labels;
import static app.tavern.gamble.WidgetTree.s;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.player.PlayerData;

import com.game.app.R;
import com.game.app.TestServer;

import engine.widget.Container;
import proto.player.CardInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.player.Wire;

import java.io.DataOutputStream;
import java.io.IOException;

/** The rank panel: its request and rows, and the action menu a row opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-mdpi")
public class RankPanelTest {
    /** A ranked player's profile on the wire: id, rank, hero and power, score; the rest empty. */
    static void profile(DataOutputStream out, int id, int rank, String hero, int power, int score) throws IOException {
        // The profile gets name "p" plus the id, the rank in vipLevel, no resources, and a single
        // card carrying the hero name and power.
        Wire.Profile p = new Wire.Profile();
        p.id = id;
        p.name = "p" + id;
        p.vipLevel = rank;
        p.rankScore = score;
        p.resources = new int[0][];
        p.cards.clear();
        p.cards.add(o -> Wire.card(o, id, hero, 1, 1, power, 0, id));
        p.write(out);
    }

    static RankPanel open(TestServer server) throws Exception {
        server.start();
        PlayerData.instance.getProfile().setCards(new CardInfo[] {card(1, "Mine", 5)});
        // Clearing rankInfo makes show() send a fresh request, which server.expect checks.
        RankPanel.instance.rankInfo = null;
        RankPanel.instance.show();
        server.expect(0x2066);
        // The reply is a short count of 2 and then two profiles: Ace with rank 1, power 1234 and
        // score 900, and Bo with rank 12, power 80 and score 15.
        server.send(0x2067, out -> {
            out.writeShort(2);
            profile(out, 5, 1, "Ace", 1234, 900);
            profile(out, 6, 12, "Bo", 80, 15);
        });
        return RankPanel.instance;
    }

    @Test
    public void theRankListIsAskedForAndShowsARowPerPlayer() throws Exception {
        try (TestServer server = new TestServer()) {
            RankPanel panel = open(server);
            // Ace's row is yellow, and rank 1 shows rankNames[0] after "1.". Bo is white, and rank
            // 12 shows only "12.".
            assertEquals(0xFFFFFF00, color(label("Ace")));
            label("1." + RankPanel.rankNames[0]);
            label(1234 + s(R.string.fF));
            label("900");
            assertEquals(0xFFFFFFFF, color(label("Bo")));
            label("12.");
            panel.hide();
            // hide() drops the list, so the next show() requests it again.
            assertNull(panel.rankInfo);
            panel.show();
            server.expect(0x2066);
        }
    }

    @Test
    public void aRowOpensTheActionMenuOnItsPlayer() throws Exception {
        try (TestServer server = new TestServer()) {
            open(server);
            // Tapping Bo's row opens the menu titled "Bo", with one label per action.
            TestServer.tap(label("Bo").getParent());
            ActionMenu menu = ActionMenu.instance;
            assertTrue(menu.isVisible());
            assertEquals("Bo", ((engine.widget.Label) ((Container) menu.getChild(0)).getChild(0)).getText());
            for (String action : ActionMenu.actionLabels)
                assertEquals(1, labels(menu, action).size());
            // For the player's own profile the menu lists the first action but not the second.
            menu.showAt(PlayerData.instance.getProfile(), 10, 10);
            assertEquals(1, labels(menu, ActionMenu.actionLabels[0]).size());
            assertEquals(0, labels(menu, ActionMenu.actionLabels[1]).size());
            // Child 1 of the menu's first child closes the menu.
            TestServer.tap(((Container) menu.getChild(0)).getChild(1));
            assertFalse(menu.isVisible());
            // Each action is tapped after reopening the menu from Bo's row, and each one closes
            // the menu.
            for (String action : ActionMenu.actionLabels) {
                TestServer.tap(label("Bo").getParent());
                TestServer.tap(labels(menu, action).get(0));
                assertFalse(menu.isVisible());
            }
        }
    }
}
