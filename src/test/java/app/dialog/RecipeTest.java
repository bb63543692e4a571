/*
 * Drives the recipe window against a local TestServer. A profile with one board item is loaded,
 * and the item's menu row opens DetailPanel. The tests then read its ingredient cells, drawn texts
 * and buttons, tap tips and buttons, and check the packets sent and what the replies change.
 * DetailPanel.instance and SceneManager are shared across tests, so each test reopens the window
 * through open and then sets the map, anchor and camera it relies on before tapping.
 */
package app.dialog;

import static app.dialog.Wire.find;
import static app.dialog.Wire.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.camera.Camera;
import app.dialog.Wire.W;
import app.guide.GuideDialog;
import app.scene.SceneManager;
import app.scene.Unit;
import com.game.app.R;
import com.game.app.TestServer;
import engine.widget.Button;
import engine.widget.base.Widget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.List;

/** The recipe window (DetailPanel) that a recipe item's menu row opens, its tips and requests. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecipeTest {
    /**
     * INK is held 3 times and has an empty level-1 recipe. SHOP names map 5, point 2 and unit 0,
     * while the Mill source in map() names unit 40; the tests follow the first through the map
     * anchor and the second to that unit.
     */
    static final W INK = Wire.item(21, "Ink", 1, 1, 3, 0, 0, Wire.recipe(1)), SHOP = Wire.source("Shop", 5, 2, 0);

    /** A map needing 2 ink (3 held, at point 2 of map 5) and 2 paper (1 held, from unit 40 of map 5). */
    static W map() {
        // The amounts 2 and 2 pair with the ingredients in order, so the Ink cell reads 3/2 and
        // the Paper cell 1/2; the map itself is held 0 times.
        return Wire.item(2, "Map", 4, 2, 0, 0, 0, Wire.recipe(1, new byte[0], new int[0], "Old map",
                new W[] {INK, Wire.item(22, "Paper", 1, 1, 1, 0, 0, Wire.recipe(1))},
                new W[] {SHOP, Wire.source("Mill", 5, 0, 40)}, (byte) 2, (byte) 2));
    }

    /** The tip of an ingredient. */
    static String tip(String name, String source) {
        // The tip's text is three lines, the ingredient name, the source text and the dc string
        // behind its prefix; the tests find and tap the whole text to follow the source.
        return name + "\n" + source + "\n@{u}" + str(R.string.dc);
    }

    /** Opens the recipe of the board's first item through its menu row; gives the ingredient cells. */
    static List<IngredientSlot> open(W item, int... unlocked) throws Exception {
        // The profile has gold 0, no heroes and one slot at index 0 in state 0. The unlocked ids
        // become feature flags, which the remove test uses.
        Wire.load(0, Wire.NONE, new W[] {Wire.slot(0, item, 0)}, unlocked);
        ItemWindowsTest.tap(ItemWindowsTest.board().get(0));
        // The row is found by its shown text, so it must be visible after the board tap; the panel
        // this tap opens is the one DetailPanel.instance refers to.
        TestServer.tap(find(str(R.string.cS)));
        List<IngredientSlot> cells = new ArrayList<>();
        // Calling open again rebuilds this list from the current panel, as the travel test does
        // after changing maps.
        collect(DetailPanel.instance, cells);
        return cells;
    }

    /**
     * The walk is depth first, so cells come back in the panel's child order: with map(), index 0
     * is Ink, 1 is Paper and 2 is an empty cell. Unlike Wire.find, it also descends into hidden
     * children.
     */
    static void collect(Widget w, List<IngredientSlot> cells) {
        if (w instanceof IngredientSlot)
            cells.add((IngredientSlot) w);
        for (Widget c : w.<Widget>getChildren())
            collect(c, cells);
    }

    @Test
    public void recipeShowsHaveOfNeedAndTheLockedButtonsTellWhy() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            List<IngredientSlot> cells = open(map());
            assertTrue(Wire.drawn().contains(str(R.string.cW)));
            assertNotNull(find("Old map"));
            // 3 held of 2 needed is drawn in 0xFF00FF00, while the short Paper count 1/2 is drawn
            // in -1, which is 0xFFFFFFFF.
            assertEquals("3/2", cells.get(0).countText.getText());
            assertEquals(0xFF00FF00, Wire.colorOf("3/2"));
            assertEquals(-1, Wire.colorOf("1/2"));
            // The map recipe has only two ingredients, so the third cell has no count text.
            assertEquals("", cells.get(2).countText.getText());
            Button remove = (Button) find(str(R.string.cU));
            Button make = (Button) find(str(R.string.cV));
            // Both buttons are disabled but still take taps, and each answers with its own text:
            // da for remove, db for make.
            assertFalse(remove.isEnabled() || make.isEnabled());
            TestServer.tap(remove);
            assertNotNull(find(str(R.string.da)));
            ItemWindowsTest.tap(make);
            assertNotNull(find(str(R.string.db)));
        }
    }

    @Test
    public void anEmptiedIngredientCellShowsNoTip() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            List<IngredientSlot> cells = open(map());
            // The selection is swapped for a Note that needs only INK. After onRefresh, cell 1,
            // which held Paper, has no ingredient, and tapping it must not bring up a tip.
            DetailPanel.instance.setSelected(Wire.read(new proto.common.SlotEntry(), Wire.slot(0, Wire.item(3, "Note",
                    4, 2, 0, 0, 0, Wire.recipe(1, new byte[0], new int[0], "Note", new W[] {INK}, new W[] {SHOP},
                    (byte) 1)), 0)));
            DetailPanel.instance.onRefresh();
            TestServer.tap(cells.get(1));
            assertFalse(app.tooltip.TipManager.getInstance().isVisible());
        }
    }

    @Test
    public void ingredientTipLeadsToItsSource() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            List<IngredientSlot> cells = open(map());
            // The expected target 90,40 is the anchor's 100,60 minus the camera's 10,20, because
            // the current map is already 5, the map SHOP names.
            SceneManager.currentMap.id = 5;
            SceneManager.getAnchor().coordinates = new short[] {100, 60};
            Camera.INSTANCE.x = 10;
            Camera.INSTANCE.y = 20;
            TestServer.tap(cells.get(0));
            TestServer.tap(find(tip("Ink", "Shop")));
            assertEquals(90, SceneManager.getWorld().getHero().targetX);
            assertEquals(40, SceneManager.getWorld().getHero().targetY);
            // Following the tip opens the guide and hides both the recipe window and the tip.
            assertTrue(GuideDialog.INSTANCE.isVisible());
            assertFalse(DetailPanel.instance.isVisible());
            assertFalse(app.tooltip.TipManager.getInstance().isVisible());
        }
    }

    @Test
    public void travelWaitsOnABusyMapWalksToAUnitOrSwitchesMap() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            List<IngredientSlot> cells = open(map());
            Camera.INSTANCE.x = 0;
            SceneManager.currentMap.id = 5;
            // With status 1 on the current map, the tap shows the cT text and leaves the recipe
            // window open.
            SceneManager.currentMap.status = 1;
            TestServer.tap(cells.get(1));
            TestServer.tap(find(tip("Paper", "Mill")));
            assertNotNull(find(str(R.string.cT)));
            assertTrue(DetailPanel.instance.isVisible());
            SceneManager.currentMap.status = 0;
            // Once the status is 0 and unit 40 stands at 300,200, the hero's target x is 300
            // (camera x is 0, so there is no offset) and focus becomes 40.
            SceneManager.putUnit(new Unit(40, 300, 200));
            TestServer.tap(find(tip("Paper", "Mill")));
            assertEquals(300, SceneManager.getWorld().getHero().targetX);
            assertEquals(40, SceneManager.getWorld().focus);

            cells = open(map());
            // From map 9, following the tip switches the current map to 5 and leaves pendingTarget
            // set.
            SceneManager.currentMap.id = 9;
            TestServer.tap(cells.get(1));
            TestServer.tap(find(tip("Paper", "Mill")));
            assertEquals(5, SceneManager.currentMap.getId());
            assertNotNull(SceneManager.getWorld().pendingTarget);
        }
    }

    @Test
    public void completeRecipeIsMadeAndTheRepliesEndTheWait() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            // Key needs 1 Ink and 3 are held, so the recipe is complete and no remove button is
            // shown.
            open(Wire.item(3, "Key", 4, 1, 0, 0, 0, Wire.recipe(1, new byte[0], new int[0], "", new W[] {INK}, new W[] {SHOP}, (byte) 1)));
            assertNull(find(str(R.string.cU)));
            TestServer.tap(find(str(R.string.cV)));
            // The make request is 8343; after five skipped bytes its first int is 0, the slot
            // index given in open.
            DataInputStream body = server.expect(8343);
            body.skipBytes(5);
            assertEquals(0, body.readInt());
            // The 8344 reply shows cZ but leaves the window open; only the 8343 reply that follows
            // closes it and shows cY. idleUntil keeps the loop running until each effect appears.
            server.send(8344, null);
            TestServer.idleUntil(() -> find(str(R.string.cZ)) != null);
            assertNotNull(find(str(R.string.cZ)));
            server.send(8343, null);
            TestServer.idleUntil(() -> !DetailPanel.instance.isVisible());
            assertNotNull(find(str(R.string.cY)));
            assertFalse(DetailPanel.instance.isVisible());
        }
    }

    @Test
    public void unlockedRemoveTakesTheItemOutAndItsReplyClosesTheRecipe() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            // With flag 70 unlocked, the remove button of the incomplete map recipe sends 8217.
            open(map(), 70);
            TestServer.tap(find(str(R.string.cU)));
            DataInputStream body = server.expect(8217);
            body.skipBytes(5);
            assertEquals(0, body.readInt());
            // After the five skipped bytes the request carries 0 and then 3; the 8217 reply closes
            // the window.
            assertEquals(3, body.readInt());
            server.send(8217, null);
            TestServer.idleUntil(() -> !DetailPanel.instance.isVisible());
            assertFalse(DetailPanel.instance.isVisible());
        }
    }
}
