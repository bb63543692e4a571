/*
 * Checks the squad panel, which shows a tab per card and that card's units on a page. open loads a
 * player with cards Ann and Bob and 150 coins, sets the unlock flags, clears SquadList.ready and
 * shows the panel. The panel must then send request 13392, which is answered by 13393 with three
 * units. Message 13394 later changes or adds units, also while the panel is closed. FEATURE_99 is
 * passed as the unlock flags where the tests need the secondary, info and upgrade buttons.
 */
package app.squad;

import static app.skill.Screens.s;
import static app.skill.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.formation.Fixtures;
import app.player.PlayerData;
import app.skill.Screens;

import com.game.app.R;
import com.game.app.TestServer;

import engine.widget.ListPanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.DataOutputStream;
import java.io.IOException;

/** The squad panel: a tab per card, the units that arrive and change, a unit's card and buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screens.SCREEN)
public class SquadPanelTest {
    /**
     * One hundred flag bytes, all zero except index 99.
     */
    static final byte[] FEATURE_99 = new byte[100];

    static {
        FEATURE_99[99] = 1;
    }

    /** Unit ArchersN of card cardId, needing level 12 and 200 coins; the deploy state when given. */
    static void unit(DataOutputStream out, int id, int cardId, Boolean deployed) throws IOException {
        // The leading int is 0 when deployed is null and 1 otherwise, and the boolean is written
        // after the other fields only in the second case.
        out.writeInt(deployed == null ? 0 : 1);
        out.writeInt(id);
        out.writeInt(cardId);
        out.writeUTF("Archers" + id);
        out.writeUTF("Shoot far");
        // Level 12 is Ann's level, and the 200 coins are more than the 150 the player holds; the
        // cost text shows these two values as 150/200.
        out.writeShort(12);
        out.writeByte(8);
        out.writeInt(200);
        if (deployed != null)
            out.writeBoolean(deployed);
    }

    /** Cards Ann (1, level 12) and Bob (2), 150 coins; opened before the units are loaded, which come. */
    static void open(TestServer server, byte[] unlocked) throws IOException {
        server.start();
        // The fourth argument is the 150 coins, and the lambda writes two cards: Ann with id 1 at
        // level 12 and Bob with id 2 at level 3.
        Fixtures.load(0, 0, 0, 150, out -> {
            out.writeShort(2);
            Fixtures.card(out, 1, "Ann", 12, Fixtures.NONE);
            Fixtures.card(out, 2, "Bob", 3, Fixtures.NONE);
        }, Fixtures.NONE, Fixtures.NONE);
        PlayerData.instance.getProfile().setUnlockFlags(unlocked);
        // ready is reset before show, and the panel is expected to send 13392; the first test
        // checks that ready is true once 13393 is answered.
        SquadList.instance.ready = false;
        SquadPanel.instance.show();
        server.expect(13392);
        server.send(13393, out -> {
            // Units 10 and 12 belong to card 1 (page 0) and unit 11 to card 2 (page 1); only unit
            // 12 carries a deploy state, true.
            out.writeShort(3);
            unit(out, 10, 1, null);
            unit(out, 11, 2, null);
            unit(out, 12, 1, true);
        });
    }

    static UnitCard card(int page, int i) {
        // Child 0 of the panel is the ListPanel of card pages; each page is a SquadSlot whose list
        // holds that card's UnitCards in arrival order.
        ListPanel cards = (ListPanel) SquadPanel.instance.getChildren().get(0);
        return (UnitCard) ((SquadSlot) cards.getPage(page)).list.getChildArray()[i];
    }

    @Test
    public void asksForTheUnitsAndShowsThemUnderTheirCards() throws Exception {
        try (TestServer server = new TestServer()) {
            open(server, null);
            assertTrue(SquadList.instance.ready);
            assertTrue(shows(s(R.string.pb)) && shows("Ann") && shows("Bob") && shows("Archers12"));
            // Page 1 is Bob's card, so its first and only unit is 11.
            assertEquals("Archers11", card(1, 0).unit.getLabel());
        }
    }

    @Test
    public void changesDeployAUnitAndAddNewOnes() throws Exception {
        try (TestServer server = new TestServer()) {
            open(server, null);
            // Each change is a byte followed by a unit: 0 with unit 10 now deployed, and 1 with
            // the new unit 13 of card 2.
            server.send(13394, out -> {
                out.writeShort(2);
                out.writeByte(0);
                unit(out, 10, 1, true);
                out.writeByte(1);
                unit(out, 13, 2, null);
            });
            // Deploying unit 10 shows the status text on its card and hides its primary button.
            assertTrue(card(0, 0).statusText.isVisible());
            assertFalse(card(0, 0).primaryButton.isVisible());
            assertEquals("Archers13", card(1, 1).unit.getLabel());
            // a change that comes while the panel is closed shows when it opens again
            SquadPanel.instance.close();
            server.send(13394, out -> {
                out.writeShort(1);
                out.writeByte(1);
                unit(out, 14, 1, null);
            });
            SquadPanel.instance.show();
            // Unit 14 belongs to card 1, so it comes third on page 0, after units 10 and 12.
            assertEquals("Archers14", card(0, 2).unit.getLabel());
        }
    }

    @Test
    public void aUnitCardShowsItsNeedsAndItsButtons() throws Exception {
        try (TestServer server = new TestServer()) {
            open(server, null);
            UnitCard card = card(1, 0);
            assertTrue(card.primaryButton.isVisible());
            assertFalse(card.secondaryButton.isVisible() || card.statusText.isVisible());
            // The level text is the aX string, the required level 12 and a closing parenthesis.
            assertEquals(s(R.string.aX) + "12)", card.levelText.getText());
            assertEquals("Shoot far", card.infoText.getText());
            assertTrue(card.costText.getText().contains(s(R.string.aY)));
            // The cost ends with the coins held over the coins needed: 150/200.
            assertTrue(card.costText.getText().endsWith("150/200)"));
            // Unit 12, sent deployed, shows its status text from the start.
            assertTrue(card(0, 1).statusText.isVisible());

            PlayerData.instance.getProfile().setUnlockFlags(FEATURE_99);
            // refresh is called by hand after the flags change, and only after that is the
            // secondary button shown.
            card.refresh();
            assertTrue(card.secondaryButton.isVisible());
        }
    }

    @Test
    public void infoShowsTheUnitAndUpgradeAsksForIt() throws Exception {
        try (TestServer server = new TestServer()) {
            open(server, FEATURE_99);
            // With FEATURE_99 set at open, tG shows the unit's info, which includes its
            // description. tl is tapped to get past it, and tH sends 13395 with the unit id 10.
            Screens.tap(s(R.string.tG));
            assertTrue(shows("Shoot far", true));
            Screens.tap(s(R.string.tl));
            Screens.tap(s(R.string.tH));
            assertEquals(10, server.expect(13395).readInt());
        }
    }
}
