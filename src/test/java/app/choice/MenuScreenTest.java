/*
 * Drives the refine window under Robolectric against a TestServer. Each test starts the server,
 * loads a two-card profile and a token inventory through open, and opens MenuScreen on one of its
 * two pages. It then taps widgets and checks drawn texts, widget state and the requests the server
 * receives. The helpers items, row, choices and slot reach into the page of whichever card tab is
 * selected, and loading looks for a Spinner under the screen root. Requests are read with
 * server.expect and answered with server.send, after which TestServer.idleUntil waits for the UI
 * to react.
 */
package app.choice;

import static app.dialog.Wire.find;
import static app.dialog.Wire.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.dialog.Wire;
import app.dialog.Wire.W;
import app.player.PlayerData;
import app.ui.dialog.PagedItemPanel;
import com.game.app.R;
import com.game.app.TestServer;
import com.text.Texts;
import engine.display.Screen;
import engine.widget.base.Widget;
import model.item.ItemInfo;
import proto.common.ResourceEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.DataInputStream;

/** The refine window (MenuScreen): the upgrade page (ItemPanel) and the choice page (ChoicePanel). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuScreenTest {
    /**
     * Every test item shares the fixed arguments 2, 2, 0, 0, 0 and has an empty recipe text with
     * two Wire.NONE lists. The attribute types and values line up by position, so the Blade's
     * types {0, 1} carry 10 and 20, which the tests later find as "+10" and as 20.
     */
    static W item(int id, String name, int level, byte[] types, int... values) {
        return Wire.item(id, name, 2, 2, 0, 0, 0, Wire.recipe(level, types, values, "", Wire.NONE, Wire.NONE));
    }

    /**
     * Hero (level 130): a blade (level 25, two attributes), boots without attributes, a ring at the
     * cap, a crown at the top level, an amulet costing 12100, an empty slot. Mage: a staff. The
     * window opens on the given page and first card.
     */
    static void open(int page, int gold, int... unlocked) throws Exception {
        // One empty slot with no item fills every unused position: one on the Hero card and five
        // on the Mage card.
        W none = Wire.slot(0, null, 0);
        // The profile is read into PlayerData's existing profile object, with the given gold and 0
        // as the second amount. The unlocked values are passed through as the last argument; the
        // tests that open page 1 always include 7.
        Wire.read(PlayerData.instance.getProfile(), Wire.profile(gold, 0, new W[] {
                Wire.card(1, "Hero", 130, 1, Wire.slot(0, item(31, "Blade", 25, new byte[] {0, 1}, 10, 20), 0),
                        Wire.slot(1, item(36, "Boots", 5, new byte[0]), 0), Wire.slot(2, item(33, "Ring", 130, new byte[0]), 0),
                        Wire.slot(3, item(34, "Crown", 149, new byte[0]), 0), Wire.slot(4, item(35, "Amulet", 120, new byte[0]), 0), none),
                Wire.card(2, "Mage", 30, 1, Wire.slot(0, item(41, "Staff", 12, new byte[] {2}, 5), 0), none, none, none, none, none)},
                Wire.NONE, Wire.NONE, unlocked));
        // The inventory holds seven tokens of resource type 9, and the choice page shows this
        // balance as ":7".
        ResourceEntry tokens = new ResourceEntry();
        tokens.setType((byte) 9);
        tokens.setAmount(7);
        // setEntries replaces the whole inventory with this single entry, so earlier tests leave
        // no tokens behind.
        PlayerData.instance.getInventory().setEntries(new ResourceEntry[] {tokens});
        MenuScreen.instance.open();
        // Page 0 taps the fP label and any other page value taps fQ. With unlocked {3} alone the
        // fQ label is not drawn, as the first test checks.
        TestServer.tap(find(str(page == 0 ? R.string.fP : R.string.fQ)));
        // Tapping the first card tab selects the Hero, so row and slot point into the Hero's page
        // until another tab is tapped.
        TestServer.tap(page == 0 ? items().itemList.getTab(0) : choices().list.getTab(0));
    }

    static ItemPanel items() {
        // Page 0 of optionList is the upgrade panel. The cast fails if the window orders its pages
        // differently.
        return (ItemPanel) MenuScreen.instance.optionList.getPage(0);
    }

    static Widget row(int i) {
        // Reads the row from the ItemCell of the currently selected tab, so the same index refers
        // to a different card after a tab switch.
        return ((ItemCell) items().itemList.getPage(items().itemList.getSelectedIndex())).slotRows[i];
    }

    static boolean loading() {
        // Only the root's direct children are scanned, and the Spinner is matched by its simple
        // class name.
        for (Widget w : Screen.getInstance().getRoot().<Widget>getChildren())
            if (w.getClass().getSimpleName().equals("Spinner"))
                return true;
        return false;
    }

    @Test
    public void upgradePageListsTheSlotsAndThePickedItemUpgrades() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            open(0, 5000, 3);
            assertTrue(Wire.drawn().contains(str(R.string.fR)));
            assertNull(find(str(R.string.fQ)));
            assertNotNull(find(str(R.string.gi) + "  5000" + str(R.string.gW)));
            assertNotNull(find(Texts.TIER_NAMES[2] + 5 + "级"));
            // Row 5 is the Hero's empty sixth slot, which is hidden rather than shown blank.
            assertFalse(row(5).isVisible());
            TestServer.tap(row(0));
            assertNotNull(find(Texts.GRADES[2] + 5 + str(R.string.fF)));
            assertNotNull(find(Texts.ATTRIBUTE_NAMES[0] + "+10"));
            assertNotNull(find(str(R.string.fZ) + "  2600" + str(R.string.gW)));
            // The first tap sends request 8229 carrying the Blade's id 31 and disables the button
            // while the request is pending.
            TestServer.tap(items().actionButton);
            assertFalse(items().actionButton.isEnabled());
            assertEquals(31, server.expect(8229).readInt());
            // A tap on the disabled button sends nothing, so no second 8229 goes out.
            TestServer.tap(items().actionButton);
            assertFalse(server.sent(8229));
            // An empty reply to 8229 re-enables the button. idleUntil lets the UI process the
            // reply before the check.
            server.send(8229, null);
            TestServer.idleUntil(() -> items().actionButton.isEnabled());
            assertTrue(items().actionButton.isEnabled());
            // After the reply, the selection is still the very Item object held in the profile's
            // Hero slot 0.
            assertSame(PlayerData.instance.getProfile().getCards()[0].getSlots()[0].getItem(), items().selectedItem);
            // Switching to the Mage tab clears the selection and removes the Blade's text from the
            // screen.
            TestServer.tap(items().itemList.getTab(1));
            assertNull(items().selectedItem);
            assertNull(find("Blade"));
        }
    }

    @Test
    public void levelCapTopLevelAndShortGoldStopTheUpgrade() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            open(0, 5000, 3, 10);
            // The Ring's level equals the hero's level of 130. Its row shows the ga text with 131
            // and hides the action button.
            TestServer.tap(row(2));
            assertNotNull(find(str(R.string.ga) + 131 + str(R.string.fF)));
            assertFalse(items().actionButton.isVisible());
            // The Crown at level 149 shows the gb text instead of the fT text.
            TestServer.tap(row(3));
            assertNotNull(find(str(R.string.gb)));
            assertNull(find(str(R.string.fT)));
            // The Amulet's cost is above the 5000 gold, so the fT text appears, the button is
            // hidden and PagedItemPanel opens. The cost is drawn as "1" followed by the aN text.
            TestServer.tap(row(4));
            assertNotNull(find(str(R.string.fT)));
            assertFalse(items().actionButton.isVisible());
            assertNotNull(find(str(R.string.fZ) + "  1" + str(R.string.aN) + str(R.string.gW)));
            assertTrue(PagedItemPanel.instance.isVisible());
        }
    }

    @Test
    public void aCardThatComesBackCanBePickedAgain() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            open(0, 5000, 3);
            // The window is hidden before the profile is replaced, so that open rebuilds its tabs
            // from the one-card profile.
            MenuScreen.instance.hide();
            W none = Wire.slot(0, null, 0);
            Wire.read(PlayerData.instance.getProfile(), Wire.profile(5000, 0, new W[] {Wire.card(1, "Hero", 130, 1,
                    none, none, none, none, none, none)}, Wire.NONE, Wire.NONE, 3));
            MenuScreen.instance.open();
            // With only the Hero left, the second tab is hidden.
            assertFalse(items().itemList.getTab(1).isVisible());
            MenuScreen.instance.hide();
            // Reopening with both cards has to make tab 1 usable again; tapping it makes it the
            // selected index 1.
            open(0, 5000, 3);
            TestServer.tap(items().itemList.getTab(1));
            assertEquals(1, items().itemList.getSelectedIndex());
        }
    }

    @Test
    public void aRemovedCardsPageAndItemAreNotLeftShown() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            // This is the Staff's heading on the choice page: color tag 2, the name, and GRADES[1]
            // with 2. The upgrade page only needs the bare name.
            String staff = ItemInfo.COLOR_TAGS[2] + "Staff  " + Texts.GRADES[1] + 2 + str(R.string.fF);
            for (int page = 0; page < 2; page++) {
                // The loop runs the same removal check on each page, picking the Mage card's first
                // slot on its tab.
                open(page, 5000, 3, 7);
                TestServer.tap(page == 0 ? items().itemList.getTab(1) : choices().list.getTab(1));
                TestServer.tap(page == 0 ? row(0) : slot(0));
                assertNotNull(find(page == 0 ? "Staff" : staff));
                MenuScreen.instance.hide();
                W none = Wire.slot(0, null, 0);
                // The new profile keeps only the Hero, so the Mage tab and its Staff must
                // disappear on reopen.
                Wire.read(PlayerData.instance.getProfile(), Wire.profile(5000, 0, new W[] {Wire.card(1, "Hero", 130, 1,
                        none, none, none, none, none, none)}, Wire.NONE, Wire.NONE, 3, 7));
                MenuScreen.instance.open();
                assertNull(find(page == 0 ? "Staff" : staff));
            }
        }
    }

    static ChoicePanel choices() {
        // Page 1 of optionList is the choice panel, and the cast fails if the order differs.
        return (ChoicePanel) MenuScreen.instance.optionList.getPage(1);
    }

    static SlotPanel slot(int i) {
        // Gives slot i of the SlotGroup on the selected card tab.
        return ((SlotGroup) choices().list.getPage(choices().list.getSelectedIndex())).slots[i];
    }

    @Test
    public void choicePageShowsTheEquipmentAndAppliesTheChosenOption() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            open(1, 5000, 3, 7);
            // The Blade's grade text is already shown on opening, before any slot is tapped.
            assertNotNull(find(Texts.GRADES[2] + 5 + str(R.string.fF)));
            assertNotNull(find(str(R.string.tY) + ":7" + str(R.string.fE)));
            TestServer.tap(slot(0));
            // The tapped slot becomes the selection of page 0's container.
            assertSame(slot(0), ((SlotGroup) choices().list.getPage(0)).container.getSelected());
            assertNotNull(find(ItemInfo.COLOR_TAGS[2] + "Blade  " + Texts.GRADES[2] + 5 + str(R.string.fF)));
            assertNotNull(find(Texts.ATTRIBUTES[1] + 20 + ItemInfo.COLOR_TAGS[3] + 20));
            // two slots a row, above the tokens; the attributes one a line
            Screen.getInstance().layout();
            // Slots 0 and 1 share a top edge, and slot 4 ends above the balance label.
            assertEquals(slot(0).getBounds().top, slot(1).getBounds().top);
            assertTrue(slot(4).getBounds().bottom <= choices().balanceLabel.getBounds().top);
            // All attribute lines of the detail panel are siblings of the first slot label, and
            // each line must end above the next one.
            Widget[] lines = choices().detailPanel.slotLabels[0].getParent().<Widget>getChildren().toArray(new Widget[0]);
            for (int i = 1; i < lines.length; i++)
                assertTrue(lines[i - 1].getBounds().bottom <= lines[i].getBounds().top);
            TestServer.tap(choices().list.getTab(1));
            assertNotNull(find(ItemInfo.COLOR_TAGS[2] + "Staff  " + Texts.GRADES[1] + 2 + str(R.string.fF)));
            TestServer.tap(choices().list.getTab(0));

            // The Hero's slot 1 holds the Boots, which have no attributes. Picking optionNamesA[1]
            // shows optionNamesB[1], and confirming with fH shows fJ with the name without any
            // spinner.
            TestServer.tap(slot(1));
            TestServer.tap(find(ChoicePanel.optionNamesA[1]));
            assertNotNull(find(ChoicePanel.optionNamesB[1]));
            TestServer.tap(find(str(R.string.fH)));
            assertNotNull(find(str(R.string.fJ) + ChoicePanel.optionNamesA[1]));

            // On the Mage's Staff, option 2 confirmed with fH shows fI with the name, and no
            // request starts since loading stays false.
            TestServer.tap(choices().list.getTab(1));
            TestServer.tap(slot(0));
            TestServer.tap(find(ChoicePanel.optionNamesA[2]));
            TestServer.tap(find(str(R.string.fH)));
            assertNotNull(find(str(R.string.fI) + ChoicePanel.optionNamesA[2]));
            assertFalse(loading());

            TestServer.tap(choices().list.getTab(0));
            // Back on the Blade, confirming starts the spinner and sends 8339 with id 31, byte 2
            // and int 17.
            TestServer.tap(slot(0));
            TestServer.tap(find(str(R.string.fH)));
            assertTrue(loading());
            DataInputStream body = server.expect(8339);
            assertEquals(31, body.readInt());
            assertEquals(2, body.readByte());
            assertEquals(17, body.readInt());
            // An empty reply to 8339 stops the spinner and shows the fD text.
            server.send(8339, null);
            TestServer.idleUntil(() -> !loading());
            assertNotNull(find(str(R.string.fD)));
            assertFalse(loading());
            // A second fH tap is answered by the server with 8340, which also clears the spinner.
            TestServer.tap(find(str(R.string.fH)));
            server.send(8340, null);
            TestServer.idleUntil(() -> !loading());
            assertFalse(loading());
        }
    }
}
