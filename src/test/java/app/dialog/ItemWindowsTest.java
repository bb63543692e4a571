/*
 * Exercises the bag window and the item board under Robolectric against a TestServer. bag reads a
 * profile into PlayerData and openBoard loads one through Wire.load; each window is then opened as
 * the game opens it, and its cells are tapped. The tests check the drawn counters, the menu rows,
 * the dialogs and the fields of each request body. openBag and board return the children of the
 * panel's first Grid, so cell i is slot i. rows turns the visibility of the six ROWS entries into
 * a string of 0s and 1s, so one assertion checks a whole menu, and tap first closes a tip left
 * open by an earlier tap.
 */
package app.dialog;

import static app.dialog.Wire.find;
import static app.dialog.Wire.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.action.ActionCommand;
import app.dialog.Wire.W;
import app.formation.TeamEditScreen;
import app.hero.HeroPanel;
import app.player.PlayerData;
import app.ui.ThemeButton;
import com.game.app.R;
import com.game.app.TestServer;
import engine.display.Screen;
import engine.widget.Grid;
import engine.widget.base.Widget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.DataInputStream;
import java.util.List;

/** The bag (SlotPanel) and the item board (BoardPanel), their cells' menus and the rows' requests. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ItemWindowsTest {
    /** Bag: a sword in slot 0, an empty slot 1, a locked slot 2; one hero (id 11). */
    static void bag(int gems, int... unlocked) throws Exception {
        // The profile has 500 gold, the given gems and one Hero (id 11, level 10). Slot 2 passes 1
        // as its last argument, and the unlocked values are passed through.
        Wire.read(PlayerData.instance.getProfile(), Wire.profile(500, gems, new W[] {Wire.card(11, "Hero", 10, 1)},
                new W[] {Wire.slot(0, Wire.item(7, "Sword", 2, 1, 0, 0, 0, Wire.recipe(1, new byte[0], new int[0], "Sharp", Wire.NONE, Wire.NONE)), 0), Wire.slot(1, null, 0), Wire.slot(2, null, 1)},
                Wire.NONE, unlocked));
    }

    /** Opens the bag as the toolbar does (action code 2) and gives its cells. */
    static List<Widget> openBag() {
        // A themed button carrying action code 2 is added to the root so a tap can reach it like
        // the toolbar's button.
        ThemeButton bag = new ThemeButton("bag");
        bag.setOnClick(new ActionCommand(bag, (short) 2, null));
        Screen.getInstance().getRoot().add(bag);
        TestServer.tap(bag);
        // Returns the first Grid's children, or null if the panel has no Grid.
        for (Widget w : SlotPanel.instance.<Widget>getChildren())
            if (w instanceof Grid)
                return w.getChildren();
        return null;
    }

    @Test
    public void bagShowsSlotsCountsOpenOnesAndClosesOnItsButton() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            bag(0, 0x55);
            List<Widget> cells = openBag();
            // Opening the bag sends request 0x2006 before its contents are checked.
            server.expect(0x2006);
            // The count is 1/2 because the Sword is the only item among the two open slots. The
            // locked slot 2 is still shown as cell 2, while cell 3 is hidden.
            assertTrue(Wire.drawn().contains(str(R.string.ng) + "(1/2)"));
            assertTrue(cells.get(2).isVisible());
            assertFalse(cells.get(3).isVisible());
            assertNotNull(find(" " + str(R.string.sw)));
            assertNull(find(str(R.string.pD)));
            // the bag's data comes back as a player update of the bag slots (event 8198)
            server.send(app.player.PlayerSync.UPDATE, out -> {
                // The update starts with an int that has bit 11 set, followed by the array of
                // changed slots. A Bow in slot 1 raises the count to 2/2.
                out.writeInt(1 << 11);
                Wire.array(Wire.slot(1, Wire.item(8, "Bow", 2), 0)).to(out);
            });
            assertTrue(Wire.drawn().contains(str(R.string.ng) + "(2/2)"));
            TestServer.tap(find(str(R.string.tg)));
            assertFalse(SlotPanel.instance.isVisible());
        }
    }

    @Test
    public void bagCellMenuSellsTheCardToTheTeam() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            bag(0);
            // Cell 0 is the Sword, whose menu shows its name and recipe text on two lines.
            TestServer.tap(openBag().get(0));
            assertNotNull(find("Sword\nSharp"));
            for (int row : new int[] {R.string.sc, R.string.eX, R.string.pX, R.string.tM})
                assertNotNull(find(str(row)));
            TestServer.tap(find(str(R.string.sc)));
            // The sc row sends 8233 with hero id 11, byte 1, slot 0 and 31. It clears the bag
            // slot's card and opens TeamEditScreen.
            DataInputStream body = server.expect(8233);
            assertEquals(11, body.readInt());
            assertEquals(1, body.readByte());
            assertEquals(0, body.readInt());
            assertEquals(31, body.readInt());
            assertNull(PlayerData.instance.getProfile().getBagSlots()[0].getCard());
            assertTrue(TeamEditScreen.INSTANCE.isVisible());
        }
    }

    @Test
    public void lockedCellOffersExpansionAtItsKindsPrice() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            bag(100);
            // Cell 2 is the locked slot. With 100 gems the ask names 1 slot at 15, and confirming
            // sends EXPAND with the bytes 1 and 2.
            TestServer.tap(openBag().get(2));
            String ask = str(R.string.px) + 1 + str(R.string.py) + 15 + str(R.string.pA);
            assertNotNull(find(ask));
            TestServer.tap(find(str(R.string.tl)));
            DataInputStream body = server.expect(ExpandSlotsListener.EXPAND);
            assertEquals(1, body.readByte());
            assertEquals(2, body.readByte());

            // Owned slots cost 30 each, reserved 50; short of gems there is only a notice box.
            CostDialogs.showCostPrompt((byte) 2, (byte) 4);
            // The totals match 4 × 30 = 120, which exceeds the 100 gems and ends in pz, and 2 × 50
            // = 100, which ends in pA like the affordable ask above.
            assertNotNull(find(str(R.string.px) + 4 + str(R.string.pB) + 120 + str(R.string.pz)));
            CostDialogs.showCostPrompt((byte) 4, (byte) 2);
            assertNotNull(find(str(R.string.px) + 2 + str(R.string.pC) + 100 + str(R.string.pA)));
        }
    }

    /**
     * The order of this array sets each character position in rows().
     */
    static final int[] ROWS = {R.string.sc, R.string.eX, R.string.pX, R.string.tM, R.string.tI, R.string.cS};

    /** The board's items: one of each category, then equipment the hero (level 10, class 1) may or may not wear. */
    static List<Widget> openBoard() throws Exception {
        // The first five slots hold one item of each category (1, 4, 16, 32 and 256), and slot 5
        // is empty. Slots 6 to 8 hold equipment that differs in its fifth to seventh item
        // arguments, and slot 8 passes 1 as its last argument.
        Wire.load(500, new W[] {Wire.card(11, "Hero", 10, 1)}, new W[] {
                Wire.slot(0, Wire.item(1, "Stone", 1), 0), Wire.slot(1, Wire.item(2, "Map", 4), 0),
                Wire.slot(2, Wire.item(3, "Potion", 16), 0), Wire.slot(3, Wire.item(4, "Seal", 32), 0),
                Wire.slot(4, Wire.item(5, "Chest", 256), 0), Wire.slot(5, null, 0),
                Wire.slot(6, Wire.item(6, "Helm", 2, 1, 0, 20, 1, Wire.recipe(1)), 0),
                Wire.slot(7, Wire.item(7, "Robe", 2, 1, 0, 5, 2, Wire.recipe(1)), 0),
                Wire.slot(8, Wire.item(8, "Sword", 2, 1, 0, 5, 3, Wire.recipe(1)), 1)});
        return board();
    }

    /** Opens the board (as its opener does) and gives its cells. */
    static List<Widget> board() {
        // The board is shown directly instead of through a button.
        BoardPanel.instance.show();
        for (Widget w : BoardPanel.instance.<Widget>getChildren())
            if (w instanceof Grid)
                return w.getChildren();
        return null;
    }

    /** Taps a cell; a tip still open takes the first tap (a tap outside closes it). */
    static void tap(Widget cell) {
        // When a tip is open, the first tap only closes it, so a second tap is needed to reach the
        // cell.
        if (app.tooltip.TipManager.getInstance().isVisible())
            TestServer.tap(cell);
        TestServer.tap(cell);
    }

    /** The menu rows shown, in ROWS order. */
    static String rows() {
        // For example, a menu showing sc, eX, pX and cS gives "111001".
        StringBuilder shown = new StringBuilder();
        for (int row : ROWS)
            shown.append(find(str(row)) != null ? '1' : '0');
        return shown.toString();
    }

    @Test
    public void boardCountsTypedItemsAndMenuRowsFollowTheCategory() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            List<Widget> cells = openBoard();
            // Cell 9 is hidden, since only slots 0 to 8 exist.
            assertTrue(Wire.drawn().contains(str(R.string.nh) + "(7/8)"));
            assertFalse(cells.get(9).isVisible());
            // One pattern per category cell, 0 to 4. Category 256 shows the same rows as category
            // 1 plus tI.
            String[] expected = {"111000", "111001", "001010", "001000", "111010"};
            for (int i = 0; i < expected.length; i++) {
                tap(cells.get(i));
                assertEquals("category of cell " + i, expected[i], rows());
            }
            tap(cells.get(6));
            // The Helm adds the tM row. The empty cell 5 opens no menu rows at all.
            assertEquals("111100", rows());
            tap(cells.get(5));
            assertEquals("000000", rows());

            // The th text closes the board.
            tap(find(str(R.string.th)));
            assertFalse(BoardPanel.instance.isVisible());
        }
    }

    @Test
    public void placeAndUseRows() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            List<Widget> cells = openBoard();
            tap(cells.get(0));
            TestServer.tap(find(str(R.string.pX)));
            // The pX row on the Stone sends 8242 with 11, 1, slot 0 and 31, and clears that item's
            // card.
            DataInputStream place = server.expect(8242);
            assertEquals(11, place.readInt());
            assertEquals(1, place.readByte());
            assertEquals(0, place.readInt());
            assertEquals(31, place.readInt());
            assertNull(PlayerData.instance.getProfile().getItems()[0].getCard());

            tap(cells.get(2));
            TestServer.tap(find(str(R.string.tI)));
            // The tI row on the Potion sends 8243 with 11, byte 2 and slot 2.
            DataInputStream use = server.expect(8243);
            assertEquals(11, use.readInt());
            assertEquals(2, use.readByte());
            assertEquals(2, use.readInt());

            // a category 256 item is used as a category 16 one is
            tap(cells.get(4));
            TestServer.tap(find(str(R.string.tI)));
            assertNull(find(str(R.string.sc)));
            use = server.expect(8243);
            // Skips the int and the byte, then reads slot 4. No sc row was open after the tap.
            use.skipBytes(5);
            assertEquals(4, use.readInt());
        }
    }

    @Test
    public void equipChecksTheHerosLevelAndClassThenSends() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            List<Widget> cells = openBoard();
            tap(cells.get(6));
            TestServer.tap(find(str(R.string.tM)));
            // The Helm's tM row opens HeroPanel and shows kQ instead of sending a request.
            assertTrue(HeroPanel.INSTANCE.isOpened());
            assertNotNull(find(str(R.string.kQ)));
            tap(cells.get(7));
            TestServer.tap(find(str(R.string.tM)));
            // The Robe's tM row shows pk and keeps the item's card, so nothing is sent.
            assertNotNull(find(str(R.string.pk)));
            assertNotNull(PlayerData.instance.getProfile().getItems()[7].getCard());
            tap(cells.get(8));
            TestServer.tap(find(str(R.string.tM)));
            // Only the Sword's tM row sends 8209 with 11, 1, slot 8 and 31.
            DataInputStream body = server.expect(8209);
            assertEquals(11, body.readInt());
            assertEquals(1, body.readByte());
            assertEquals(8, body.readInt());
            assertEquals(31, body.readInt());
        }
    }
}
