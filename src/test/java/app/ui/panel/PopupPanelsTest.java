/*
 * Tests three popups on a running test server. The first is the unit action popup, read from a
 * byte stream: it must show the unit's name, label its four options from string resources, and
 * close on any option. The second is the floating-text layer: it widens and centres its area on
 * the given rectangle, draws its text at the top, moves the text up over time and drops it once it
 * has run its course. The third is the unit detail panel, which draws skills with the higher
 * priority first; its underlined title link hides the panel and opens the inventory.
 */
package app.ui.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;

import app.data.UnitRef;
import app.player.Wire;

import com.game.app.GameApp;
import com.game.app.R;
import com.game.app.TestServer;

import engine.display.Screen;
import engine.widget.Container;
import engine.widget.Label;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The unit action popup and the floating texts. */
@RunWith(RobolectricTestRunner.class)
public class PopupPanelsTest {
    @Test
    public void unitPopupShowsTheUnitAndEachOptionClosesIt() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            Screen.getInstance().setSize(800, 480);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            // The leading int 8 is what read stores as the popup's level, checked below.
            out.writeInt(8);
            Wire.card(out, 9, "Scout", 3, 8, 0, 1);
            UnitRef unit = new UnitRef();
            unit.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
            ActionMenuPanel popup = ActionMenuPanel.instance;
            popup.bindUnit(unit);
            assertEquals(8, popup.level);
            assertEquals("Scout", popup.unitName);
            // Child 3 holds the four option labels, and child 2 must carry a background.
            Container options = popup.getChild(3);
            int[] labels = {R.string.bP, R.string.bQ, R.string.bR, R.string.bS};
            for (int i = 0; i < 4; i++) {
                // Tapping an option hides the popup, so each pass shows it again before checking.
                popup.show();
                List<String> texts = VipInfoPanelTest.drawn(popup);
                assertTrue(texts.toString(), texts.contains("Scout"));
                Label option = options.getChild(i);
                assertEquals(GameApp.getInstance().getString(labels[i]), option.getText());
                assertNotNull(VipInfoPanelTest.background(popup.getChild(2)));
                TestServer.tap(option);
                assertFalse(popup.isVisible());
            }
        }
    }

    @Test
    public void floatingTextRisesFromTheRectangleAndGoes() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            FloatTextLayer layer = FloatTextLayer.create();
            Screen.getInstance().getRoot().add(layer);
            // The given rectangle is 80 wide and centred at x = 140. After layout the layer is 200
            // wide with the same centre, giving 40 to 240, and is 30 high from the same top of
            // 200.
            layer.setBounds(new Rect(100, 200, 180, 240));
            layer.addItem("+5");
            Screen.getInstance().layout();
            assertEquals(new Rect(40, 200, 240, 230), layer.getBounds());

            List<float[]> at = new ArrayList<>();
            // The canvas records only the positions where "+5" is drawn and draws nothing.
            Canvas canvas = new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888)) {
                @Override
                public void drawText(String text, float x, float y, Paint paint) {
                    if (text.equals("+5"))
                        at.add(new float[] {x, y});
                }
            };
            layer.paint(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            layer.paint(canvas);
            // After 600 ms the text is still there, drawn higher up than the top of 200.
            assertEquals(2, at.size());
            assertEquals(140f, at.get(0)[0], 0);
            assertEquals(200f, at.get(0)[1], 0);
            assertTrue(at.get(1)[1] < 200f);
            assertEquals(1, layer.items.size());

            // By 1300 ms in all the item is gone and the second paint draws nothing more, so the
            // text lasts between 600 and 1300 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
            layer.paint(canvas);
            assertEquals(2, at.size());
            assertTrue(layer.items.isEmpty());
        }
    }

    @Test
    public void unitDetailListsSkillsByPriorityAndItsTitleLinkRunsTheCode() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            Screen.getInstance().setSize(800, 480);
            // The unit is written as its name, an int 3 and three shorts. Two skill records
            // follow, each made of two zero bytes, a name and a priority: Low has 1 and High has
            // 5. They are written in rising order, so the check below shows that the panel sorts
            // them.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeUTF("Scout");
            out.writeInt(3);
            out.writeShort(1);
            out.writeShort(1);
            out.writeShort(2);
            for (String skill : new String[] {"Low", "High"}) {
                out.write(new byte[2]);
                out.writeUTF(skill);
                out.writeInt(skill.equals("High") ? 5 : 1);
            }
            app.data.UnitData unit = new app.data.UnitData();
            unit.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
            CardDetailPanel popup = CardDetailPanel.instance;
            popup.bindUnit(unit);
            popup.show();
            List<String> drawn = new ArrayList<>();
            Screen.getInstance().draw(new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888)) {
                @Override
                public void drawText(String text, float x, float y, Paint paint) {
                    drawn.add(text);
                }
            });
            // the highest priority comes first
            assertTrue(drawn.toString(), drawn.indexOf("High") >= 0 && drawn.indexOf("High") < drawn.indexOf("Low"));

            // The link is the label whose text wraps the first action-icon label in underline
            // markup. Every widget under the popup is searched, and link stays null if none
            // matches.
            Label link = null;
            for (engine.widget.base.Widget w : all(popup))
                if (w instanceof Label && ("@{u}[" + app.action.ActionIcons.labels[0] + "]").equals(((Label) w).getText()))
                    link = (Label) w;
            TestServer.tap(link);
            assertFalse(popup.isVisible());
            assertTrue(app.ui.guild.depot.Inventory.instance.isVisible());
        }
    }

    /**
     * Returns the widget and all its descendants, parent before children, depth first.
     */
    static List<engine.widget.base.Widget> all(engine.widget.base.Widget w) {
        List<engine.widget.base.Widget> list = new ArrayList<>();
        list.add(w);
        for (engine.widget.base.Widget c : w.<engine.widget.base.Widget>getChildren())
            list.addAll(all(c));
        return list;
    }
}
