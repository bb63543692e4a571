/*
 * Checks framework pieces with the app's own widgets under Robolectric: a titled window holding a
 * button, tip placement near the screen edge, and the HUD painters for a number and a rank line.
 * Each test starts the test server, builds its widgets and attaches them to the screen root. It
 * then draws the whole screen into a TextCanvas, which records every string passed to drawText, so
 * the checks compare drawn texts rather than pixels.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import app.rank.RankInfo;
import app.tooltip.TipManager;
import app.ui.hud.NumberLabel;
import app.ui.hud.StatusLine;

import com.game.app.TestServer;

import engine.core.event.Event;
import engine.display.Screen;
import engine.event.listener.ActionListener;
import engine.widget.Label;
import engine.widget.Panel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The framework's jobs as the first commit's own widgets use them. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkJobsTest {
    /** A canvas that keeps the texts drawn on it. */
    static final class TextCanvas extends Canvas {
        /**
         * Collected in draw order and never cleared, so each check draws into a fresh canvas.
         */
        final List<String> texts = new ArrayList<>();

        TextCanvas() {
            // The 800 by 480 bitmap gives the canvas an area to draw on.
            super(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
        }
    }

    @Test
    public void toolbarWindowOpensWithTitleAndClosesOnItsCloseButton() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            // ToolbarButton serves as the window here: 60 percent of the screen each way, titled,
            // holding one button.
            ToolbarButton window = new ToolbarButton();
            window.setSizePercent(60, 60);
            window.setTitle("Bag");
            ThemeButton button = new ThemeButton("OK");
            boolean[] tapped = new boolean[1];
            button.setOnClick(new ActionListener() {
                @Override
                public void onEvent(Event e) {
                    tapped[0] = true;
                }
            });
            window.add(button);
            window.open();
            assertTrue(window.isVisible());
            // open attaches the window directly to the screen root.
            assertSame(Screen.getInstance().getRoot(), window.getParent());

            TextCanvas canvas = new TextCanvas();
            Screen.getInstance().draw(canvas);
            assertTrue(canvas.texts.contains("Bag"));
            assertTrue(canvas.texts.contains("OK"));

            TestServer.tap(button);
            assertTrue(tapped[0]);
            // The window's own close button hides it.
            TestServer.tap(window.getCloseButton());
            assertFalse(window.isVisible());
        }
    }

    @Test
    public void tipShowsNearAWidgetInsideTheScreenAndHides() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            Label text = new Label("tip");
            text.setSize(100, 30);
            TipManager tip = TipManager.getInstance();
            // Asked for an x 20 from the right edge, the 100-wide tip is moved left so its right
            // edge stays 15 inside the screen: left = width - 15 - 100.
            tip.showNear(text, Screen.getWidth() - 20, 10);
            // Layout runs before the bounds are read.
            Screen.getInstance().layout();
            assertTrue(tip.isVisible());
            Rect r = tip.getBounds();
            assertEquals(Screen.getWidth() - 15 - 100, r.left);
            tip.dismiss();
            assertFalse(tip.isVisible());
        }
    }

    @Test
    public void hudPaintersDrawTheirValues() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            NumberLabel number = new NumberLabel("Attack");
            // The bonus draws with a leading plus, so the texts are 120 and +15.
            number.setValue((short) 120);
            number.setBonus((short) 15);
            Panel holder = new Panel();
            holder.setSize(200, 30);
            holder.setContent(number);
            RankInfo rank = new RankInfo();
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            java.io.DataOutputStream out = new java.io.DataOutputStream(bytes);
            // The rank bytes: 1 indexes rankNames and 2 indexes tierNames, followed by the name as
            // UTF, as the drawn texts below show.
            out.writeByte(1);
            out.writeByte(2);
            out.writeUTF("Ace");
            rank.read(new java.io.DataInputStream(new java.io.ByteArrayInputStream(bytes.toByteArray())));
            StatusLine status = new StatusLine(rank);
            Panel line = new Panel();
            line.setSize(200, 30);
            line.setContent(status);
            // Added to the root so that drawing the screen paints them.
            Screen.getInstance().getRoot().add(holder);
            Screen.getInstance().getRoot().add(line);

            TextCanvas canvas = new TextCanvas();
            Screen.getInstance().draw(canvas);
            // On failure the message lists every drawn text.
            assertTrue(canvas.texts.toString(), canvas.texts.contains("120"));
            assertTrue(canvas.texts.contains("+15"));
            assertTrue(canvas.texts.contains("[" + StatusLine.rankNames[1] + "]"));
            assertTrue(canvas.texts.contains("Ace"));
            assertTrue(canvas.texts.contains("(" + StatusLine.tierNames[2] + ")"));
        }
    }
}
