/*
 * Checks the item tip popup: it is shown centred on a point around its content, a press on that
 * content starts a drag from the source panel and hides the tip, and the drop reaches a slot
 * panel's listener. touch sends one motion event through the root view, then runs the UI queue so
 * handlers finish before the next assertion.
 */
package app.ui.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.game.app.TestServer;

import engine.core.event.Event;
import engine.display.Screen;
import engine.event.listener.ActionListener;
import engine.widget.Label;
import engine.widget.Panel;
import engine.widget.base.Widget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The item tip: shown centred on a point, a press on it drags the item, closing forgets it. */
@RunWith(RobolectricTestRunner.class)
public class ItemTipPanelTest {
    static void touch(int action, int x, int y) {
        View view = Screen.getInstance().getView();
        long t = SystemClock.uptimeMillis();
        // Each call is a single event with equal down and event times, so a drag is three calls:
        // DOWN, MOVE, UP.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
        TestServer.idle();
    }

    @Test
    public void pressOnTheTipDragsTheItemFromItsSource() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            Screen.getInstance().setSize(800, 480);
            Panel source = new Panel();
            Label content = new Label("Sword");
            content.setSize(80, 40);
            source.setContent(content);
            Widget[] dropped = new Widget[1];
            Panel slot = new Panel();
            slot.setSize(100, 100);
            slot.setPosition(400, 300);
            slot.setOnDrop(new ActionListener() {
                @Override
                public void onEvent(Event e) {
                    dropped[0] = e.getOrigin();
                }
            });
            Screen.getInstance().getRoot().add(slot);

            ItemTipPanel tip = ItemTipPanel.getInstance();
            tip.show(source, (short) 9, 200, 100);
            assertTrue(tip.isVisible());
            assertSame(content, tip.getContent());
            Screen.getInstance().layout();
            // The tip takes its content's 80x40 size and centres it on (200, 100): left 200 - 80 /
            // 2 = 160, top 100 - 40 / 2 = 80.
            assertEquals(160, tip.getBounds().left);
            assertEquals(80, tip.getBounds().top);

            Rect r = content.getBounds();
            // The press on the content hands the drag to the source, not to the tip, then hides
            // the tip and clears its target.
            touch(MotionEvent.ACTION_DOWN, r.centerX(), r.centerY());
            assertSame(source, Screen.getInstance().getDragSource());
            assertFalse(tip.isVisible());
            assertNull(tip.target);
            // Both (420, 320) and (450, 350) fall inside the slot, which spans 400 to 500 by 300
            // to 400, so the release drops there and the listener records the source as the
            // event's origin.
            touch(MotionEvent.ACTION_MOVE, 420, 320);
            touch(MotionEvent.ACTION_UP, 450, 350);
            assertSame(source, dropped[0]);

            // Closed without a press: nothing is dragged and the source is forgotten.
            tip.show(source, (short) 9, 200, 100);
            tip.hide();
            assertNull(tip.target);
            assertNull(Screen.getInstance().getDragSource());
        }
    }
}
