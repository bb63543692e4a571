/*
 * Runs the info and mode dialogs from status bar slots against a TestServer on an 800x480 screen.
 * info sends the 0x2008 packet that carries the uses for both dialogs, and drawnAt redraws the
 * screen to find where a text lands. Each test taps the slot, taps the action button, checks the
 * 0x2026 request and that a second tap sends nothing while the button is disabled, then sends a
 * zero-use reply that hides the dialog and shows a notice.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static app.ui.Probe.drawn;
import static app.ui.Probe.shown;
import static app.ui.Probe.texts;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import app.action.ActionIcons;
import app.ui.panel2.HudBarsTest;
import app.ui.panel2.StatusPanel;
import com.game.app.App;
import com.game.app.R;
import com.game.app.TestServer;

import engine.display.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** The info (action 19) and mode (action 10) dialogs, as the program runs them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp")
public class InfoModePanelTest {
    static String s(int id) {
        return App.getInstance().getString(id);
    }

    /**
     * Layout: info uses, info price 50 and gain 7, mode uses with the ints 80 and 9, and a zero
     * notice count as in NoticeAndRewardTest.sendNotices.
     */
    static void info(TestServer server, int infoUses, int modeUses) throws Exception {
        server.send(0x2008, out -> {
            out.writeShort(infoUses);
            out.writeInt(50);
            out.writeInt(7);
            out.writeShort(modeUses);
            out.writeInt(80);
            out.writeInt(9);
            out.writeShort(0);
        });
    }

    /** Where the screen draws this text: x, y. */
    static float[] drawnAt(String text) {
        float[] at = new float[2];
        // The bitmap matches the 800x480 screen; the last draw of exactly that text wins, and 0,0
        // comes back if it is never drawn.
        Screen.getInstance().draw(new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String t, float x, float y, Paint paint) {
                if (t.equals(text)) {
                    at[0] = x;
                    at[1] = y;
                }
            }
        });
        return at;
    }

    @Test
    public void infoUseAsksTheServerAndItsReplyRefreshesUntilNoUsesAreLeft() throws Exception {
        try (TestServer server = new TestServer()) {
            // the status bar's info slot (19) opens it
            HudBarsTest.start(server, new int[] {19}, 3, 0);
            InfoPanel panel = InfoPanel.instance;
            // The labels index is the action minus one: 18 for action 19 here, 9 for action 10 in
            // the mode test.
            TestServer.tap(HudBarsTest.slots(StatusPanel.class).get(1));
            info(server, 3, 0);
            assertTrue(drawn().contains(ActionIcons.labels[18] + s(R.string.uses_left_prefix) + 3
                    + s(R.string.uses_left_suffix)));
            // Price 50 and gain 7 from the packet appear wrapped in colour markup within one
            // label.
            assertTrue(texts(panel).contains(s(R.string.price_prefix)
                    + "@{#ffffff00}50@{#ffffffff}" + s(R.string.info_gain_prefix) + "@{#ffffff00}7@{#ffffffff}"
                    + s(R.string.info_gain_suffix)));
            assertNotNull(panel.layer);
            // The mode dialog is not open: the same packet leaves it alone.
            assertFalse(shown(s(R.string.mode_no_uses_left)));

            // A tap disables the button and sends 0x2026 with the action id 19; a second tap while
            // disabled sends nothing.
            TestServer.tap(panel.actionButton);
            assertFalse(panel.actionButton.isEnabled());
            assertEquals(19, server.expect(0x2026).readShort());
            TestServer.tap(panel.actionButton);
            assertFalse(server.sent(0x2026));
            // The reply with 2 uses left floats the gain text, drawn centred on the button's x and
            // at its top edge within a pixel.
            info(server, 2, 0);
            // the gain floats up from the button, where the window shows it
            Rect button = panel.actionButton.getBounds();
            float[] at = drawnAt(s(R.string.gain_prefix) + 7 + s(R.string.info_gain_unit));
            assertEquals(button.centerX(), at[0], 1);
            assertEquals(button.top, at[1], 1);
            TestServer.tap(panel.actionButton);
            // Once a reply reports 0 uses the button is enabled again, the dialog hides and the
            // info_no_uses_left notice shows.
            info(server, 0, 0);
            assertTrue(panel.actionButton.isEnabled());
            assertFalse(panel.isVisible());
            assertTrue(shown(s(R.string.info_no_uses_left)));
        }
    }

    @Test
    public void modeUseAsksTheServerAndClosesWhenNoUsesAreLeft() throws Exception {
        try (TestServer server = new TestServer()) {
            // the status bar's mode slot (10) opens it
            HudBarsTest.start(server, new int[] {10}, 0, 2);
            ModePanel panel = ModePanel.instance;
            TestServer.tap(HudBarsTest.slots(StatusPanel.class).get(2));
            info(server, 0, 2);
            assertTrue(panel.isVisible());
            assertTrue(drawn().contains(ActionIcons.labels[9] + s(R.string.uses_left_prefix) + 2
                    + s(R.string.uses_left_suffix)));
            // The mode dialog shows only its first button here.
            assertFalse(panel.buttons[1].isVisible());

            TestServer.tap(panel.buttons[0]);
            assertFalse(panel.buttons[0].isEnabled());
            assertEquals(10, server.expect(0x2026).readShort());
            TestServer.tap(panel.buttons[0]);
            assertFalse(server.sent(0x2026));
            info(server, 0, 0);
            assertFalse(panel.isVisible());
            assertTrue(shown(s(R.string.mode_no_uses_left)));
        }
    }
}
