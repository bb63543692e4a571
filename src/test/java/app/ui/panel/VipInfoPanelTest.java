/*
 * Tests the player summary HUD against a profile and update packets sent through a running test
 * server. start sets the screen to 800 by 480 and sends a profile with the given unlock flags. The
 * helpers read what the HUD shows: drawn collects painted strings, progress and background read
 * private fields through reflection, and tip returns the current tip content. The tests cover the
 * HUD's bounds and labels, which parts each update rewrites, the info card and its
 * unlock-dependent row, tip placement, and how numbers are shortened.
 */
package app.ui.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import app.player.PlayerData;
import app.player.PlayerSync;
import app.player.Wire;

import com.game.app.GameApp;
import com.game.app.R;
import com.game.app.TestServer;
import com.game.ui.MainHud;

import engine.display.Screen;
import engine.widget.Label;
import engine.widget.base.Widget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The player summary HUD: what it shows of the profile, its events and its tips. */
@RunWith(RobolectricTestRunner.class)
public class VipInfoPanelTest {
    /**
     * Set by start, which each test calls before using the HUD.
     */
    VipInfoPanel hud;

    /** The texts the widget draws. */
    static List<String> drawn(Widget w) {
        List<String> texts = new ArrayList<>();
        // Layout runs first so the paint uses current bounds; the 800 by 480 bitmap is only a
        // target, and only drawText strings are kept.
        Screen.getInstance().layout();
        w.paint(new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        return texts;
    }

    static int progress(Object drawable) throws Exception {
        // Reads the engine drawable's private int progress field. getInt throws
        // IllegalArgumentException if the object is not such a drawable.
        java.lang.reflect.Field f = engine.graphics.Drawable.class.getDeclaredField("progress");
        f.setAccessible(true);
        return f.getInt(drawable);
    }

    static Object background(Widget w) throws Exception {
        // Returns the widget's private background field.
        java.lang.reflect.Field f = Widget.class.getDeclaredField("background");
        f.setAccessible(true);
        return f.get(w);
    }

    static String s(int id) {
        return GameApp.getInstance().getString(id);
    }

    /** The widget the tip manager shows. */
    @SuppressWarnings("unchecked")
    static <T> T tip() {
        // The cast is unchecked, so a wrong type fails with ClassCastException where the caller
        // assigns the result.
        return (T) app.tooltip.TipManager.getInstance().getContent();
    }

    void start(TestServer server, byte[] unlockFlags) throws Exception {
        server.start();
        hud = VipInfoPanel.instance;
        // Wide enough that no tip is moved to stay inside.
        Screen.getInstance().setSize(800, 480);
        server.send(PlayerSync.PROFILE, out -> Wire.profile(out, unlockFlags));
    }

    @Test
    public void hudShowsTheProfileTopLeft() throws Exception {
        try (TestServer server = new TestServer()) {
            start(server, new byte[0]);
            assertSame(Screen.getInstance().getRoot(), MainHud.INSTANCE.getParent());
            assertTrue(hud.isDisplayed());
            Screen.getInstance().layout();
            assertEquals(new Rect(5, 0, 220, 105), hud.getBounds());
            assertEquals("12", hud.levelLabel.getText());
            assertEquals("VIP3", hud.vipLabel.getText());
            assertEquals(s(R.string.tK) + ":150/200", hud.staminaLabel.getText());
            // The fill holds the raw stamina of 150, not a percentage.
            assertEquals(150, progress(hud.staminaFill));
            assertEquals(s(R.string.ft) + ":24.6%", hud.expLabel.getText());
            List<String> texts = drawn(hud);
            assertTrue(texts.toString(), texts.contains("Hero"));
            assertTrue(texts.contains("30"));
            assertTrue(texts.contains("120"));
        }
    }

    @Test
    public void profileEventsUpdateTheirParts() throws Exception {
        try (TestServer server = new TestServer()) {
            start(server, new byte[0]);
            // gold (4096), gems (4097), energy (4100); a lead-card star (4098)
            server.send(PlayerSync.UPDATE, out -> {
                // The mask sets bits 0, 1, 14 and 19. The values that follow are 25999 and 10000,
                // then a short 1, the card id, an int 1 and shorts 4 and 90. Of these, 25999 is
                // drawn as 2 ten-thousands, 10000 stays as it is, and 90 becomes the new stamina.
                out.writeInt(1 | 1 << 1 | 1 << 14 | 1 << 19);
                out.writeInt(25999);
                out.writeInt(10000);
                out.writeShort(1);
                out.writeInt(Wire.CARD);
                out.writeInt(1);
                out.writeShort(4);
                out.writeShort(90);
            });
            List<String> texts = drawn(hud);
            assertTrue(texts.toString(), texts.contains("2" + s(R.string.aN)));
            assertTrue(texts.contains("10000"));
            assertEquals(s(R.string.tK) + ":90/200", hud.staminaLabel.getText());
            assertEquals(90, progress(hud.staminaFill));

            // Both labels are cleared so the next update shows which ones it rewrites. The star
            // change restores the level to 12 but leaves VIP empty.
            hud.levelLabel.setText("");
            hud.vipLabel.setText("");
            server.send(PlayerSync.UPDATE, out -> {
                out.writeInt(1 << 14);
                out.writeShort(1);
                out.writeInt(Wire.CARD);
                out.writeInt(1);
                out.writeShort(5);
            });
            assertEquals("12", hud.levelLabel.getText());
            assertEquals("", hud.vipLabel.getText());

            // A lead-card level change refreshes the whole panel.
            server.send(PlayerSync.UPDATE, out -> {
                out.writeInt(1 << 14);
                out.writeShort(1);
                out.writeInt(Wire.CARD);
                // Mask bit 13 carries level 13, and the VIP label comes back as VIP3 because the
                // whole panel was redrawn.
                out.writeInt(1 << 13);
                out.writeInt(13);
            });
            assertEquals("13", hud.levelLabel.getText());
            assertEquals("VIP3", hud.vipLabel.getText());
        }
    }

    @Test
    public void vipAndLeadCardExpChangesRewriteTheirParts() throws Exception {
        try (TestServer server = new TestServer()) {
            start(server, new byte[0]);
            // Exp is cleared so the check below shows that a VIP change leaves it alone.
            hud.expLabel.setText("");
            // a VIP level change (4103)
            server.send(PlayerSync.UPDATE, out -> {
                out.writeInt(1 << 5);
                out.writeInt(4);
            });
            assertEquals("VIP4", hud.vipLabel.getText());
            assertEquals("", hud.expLabel.getText());

            // a lead-card exp change: the bar and the percent text (8191)
            server.send(PlayerSync.UPDATE, out -> {
                out.writeInt(1 << 14);
                out.writeShort(1);
                out.writeInt(Wire.CARD);
                out.writeInt(1 << 10);
                // An exp of 2500 is shown as 50.0%, while the bar's progress holds the raw 2500.
                out.writeInt(2500);
            });
            assertEquals(s(R.string.ft) + ":50.0%", hud.expLabel.getText());
            assertEquals(2500, progress(background(hud.expLabel)));
        }
    }

    @Test
    public void portraitTapShowsTheInfoCard() throws Exception {
        try (TestServer server = new TestServer()) {
            // Only index 7 is set, which enables the row for feature 7.
            start(server, new byte[] {0, 0, 0, 0, 0, 0, 0, 1});
            TestServer.tap(hud.portrait);
            engine.widget.Container info = tip();
            List<String> rows = new ArrayList<>();
            for (Widget w : info.getChildren())
                rows.add(((Label) w).getText());
            // Nine rows appear in a fixed order, each made of a string resource, a space and a
            // value.
            assertEquals(9, rows.size());
            assertEquals(s(R.string.qb) + " 77", rows.get(0));
            assertEquals(s(R.string.ir) + " " + s(R.string.ph), rows.get(1));
            assertEquals(s(R.string.pW) + " 900", rows.get(2));
            assertEquals(s(R.string.eA) + " 40", rows.get(3));
            assertEquals(s(R.string.fu) + " 500", rows.get(4));
            assertEquals(s(R.string.tR) + " 25999", rows.get(5));
            assertEquals(s(R.string.tY) + " 7", rows.get(6));
            assertEquals(s(R.string.qc) + " 30", rows.get(7));
            assertEquals(s(R.string.gW) + " 120", rows.get(8));
            // The card is nine rows of equal height plus 10 pixels.
            assertEquals(9 * info.getChildren().get(0).getHeight() + 10, info.getHeight());
            Screen.getInstance().layout();
            Rect at = app.tooltip.TipManager.getInstance().getBounds();
            // The card sits 5 pixels to the right of the portrait, with its top on the portrait's
            // bottom.
            assertEquals(hud.portrait.getBounds().right + 5, at.left);
            assertEquals(hud.portrait.getBounds().bottom, at.top);

            // Feature 7 off: no tY row.
            app.tooltip.TipManager.getInstance().dismiss();
            // Empty flags turn feature 7 off, so the next tap builds eight rows.
            PlayerData.instance.getProfile().setUnlockFlags(new byte[0]);
            TestServer.tap(hud.portrait);
            assertEquals(8, ((engine.widget.Container) tip()).getChildren().size());
        }
    }

    @Test
    public void currencyAndStaminaTapsShowTheirTips() throws Exception {
        try (TestServer server = new TestServer()) {
            start(server, new byte[0]);
            // Each case gives the widget, the expected tip text, and the x and y offsets from the
            // widget's bottom-right corner. The gem and gold tips sit at (+5, 0) and the stamina
            // tip at (+10, +10).
            Object[][] cases = {
                {hud.gemsButton, s(R.string.qc) + " @{#ffffff00}30", 5, 0},
                {hud.goldButton, s(R.string.gW) + " @{#ffffff00}120", 5, 0},
                {hud.staminaLabel, s(R.string.tJ), 10, 10},
            };
            for (Object[] c : cases) {
                Widget button = (Widget) c[0];
                TestServer.tap(button);
                assertEquals(c[1], ((Label) tip()).getText());
                Screen.getInstance().layout();
                Rect at = app.tooltip.TipManager.getInstance().getBounds();
                assertEquals(button.getBounds().right + (int) c[2], at.left);
                assertEquals(button.getBounds().bottom + (int) c[3], at.top);
                // The tip is dismissed so the next tap opens a fresh one.
                app.tooltip.TipManager.getInstance().dismiss();
            }
        }
    }

    @Test
    public void numbersAboveTenThousandShowWholeTenThousands() throws Exception {
        try (TestServer server = new TestServer()) {
            start(server, new byte[0]);
            // Numbers above 10000 keep only whole ten-thousands: 25999 gives 2 and 10001 gives 1.
            // 10000 itself stays plain.
            assertEquals("2" + s(R.string.aN), VipInfoPanel.formatNumber(25999));
            assertEquals("10000", VipInfoPanel.formatNumber(10000));
            assertEquals("1" + s(R.string.aN), VipInfoPanel.formatNumber(10001));
        }
    }
}
