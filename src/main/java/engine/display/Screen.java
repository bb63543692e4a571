package engine.display;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import engine.core.event.Event;
import engine.widget.Panel;
import engine.widget.base.Widget;

import java.util.ArrayList;
import java.util.List;

/**
 * The display: the root of the widget tree that the root android View draws, the screen's size,
 * the frame tick (every 100 ms while a view is attached, the period the lobby's room timers count), popups and the widget being dragged.
 * Windows, screens and popups open by being added to the root and close by leaving it.
 */
public class Screen {
    public static final Screen INSTANCE = new Screen();
    public static final Screen instance = INSTANCE;
    private static final int FRAME_MS = 100;

    private final Root root = new Root();
    private View view;
    private Handler handler;
    private int width = 800, height = 480;
    /** The topmost root child when the main view was paused or made inactive, or null. */
    private Widget pausedAt, inactiveAt;
    private Widget dragSource;
    private int dragX, dragY, pointerX, pointerY;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (view == null)
                return;
            root.tick();
            invalidate();
            handler.postDelayed(this, FRAME_MS);
        }
    };

    protected Screen() {
    }

    public static Screen getInstance() {
        return INSTANCE;
    }

    public static Screen get() {
        return INSTANCE;
    }

    public Widget getRoot() {
        return root;
    }

    /** Binds the android View that shows the tree and starts the frame tick; null unbinds and stops it. */
    public void attach(View view) {
        if (handler == null)
            handler = new Handler(Looper.getMainLooper());
        handler.removeCallbacks(ticker);
        this.view = view;
        if (view != null)
            handler.postDelayed(ticker, FRAME_MS);
    }

    public View getView() {
        return view;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static int getWidth() {
        return INSTANCE.width;
    }

    public static int getHeight() {
        return INSTANCE.height;
    }

    public Rect getBounds() {
        return new Rect(0, 0, width, height);
    }

    public Rect getRect() {
        return getBounds();
    }

    /** Stops the frame tick of what lies under the topmost window (the main view) until resume. */
    public static void pause() {
        INSTANCE.pausedAt = INSTANCE.top();
    }

    public static void resume() {
        INSTANCE.pausedAt = null;
    }

    /** false: taps no longer reach what lies under the topmost window, until set back to true. */
    public void setActive(boolean active) {
        inactiveAt = active ? null : top();
    }

    private Widget top() {
        List<Widget> c = root.getChildren();
        return c.isEmpty() ? null : c.get(c.size() - 1);
    }

    /** Opens the popup on top of the screen. */
    public void showPopup(Widget popup) {
        if (popup instanceof Panel) {
            ((Panel) popup).open();
            return;
        }
        root.add(popup);
        popup.setVisible(true);
        invalidate();
    }

    /** Starts dragging the event's widget from the finger's place; the finger's lift drops it. */
    public void startDrag(Event e) {
        dragSource = e.source != null ? e.source : e.getOrigin();
        dragX = pointerX;
        dragY = pointerY;
        invalidate();
    }

    public Widget getDragSource() {
        return dragSource;
    }

    /** Ends the drag, if any; returns the dragged widget or null. */
    public Widget endDrag() {
        Widget w = dragSource;
        dragSource = null;
        invalidate();
        return w;
    }

    /** Where the finger is; a dragged widget follows it. */
    public void setPointer(int x, int y) {
        pointerX = x;
        pointerY = y;
    }

    public void layout() {
        root.setSize(width, height);
        root.layout(0, 0, width, height);
    }

    public void draw(Canvas canvas) {
        layout();
        root.paint(canvas);
        if (dragSource != null) {
            canvas.save();
            canvas.translate(pointerX - dragX, pointerY - dragY);
            dragSource.paint(canvas);
            canvas.restore();
        }
    }

    public void invalidate() {
        if (view != null)
            view.invalidate();
    }

    /** The root: skips what lies under the pause and inactive marks for ticks and taps. */
    private final class Root extends Widget {
        @Override
        public void tick() {
            for (Widget c : above(pausedAt))
                if (c.isVisible())
                    c.tick();
        }

        @Override
        public Widget findTarget(int px, int py) {
            List<Widget> list = above(inactiveAt);
            for (int i = list.size() - 1; i >= 0; i--) {
                Widget t = list.get(i).findTarget(px, py);
                if (t != null)
                    return t;
            }
            return null;
        }

        /** The children from mark up, or all when mark is null or gone. */
        private List<Widget> above(Widget mark) {
            int from = Math.max(0, children.indexOf(mark));
            return new ArrayList<>(children.subList(from, children.size()));
        }
    }
}
