package app.skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;

import com.game.app.GameApp;
import com.game.app.TestServer;

import engine.display.Screen;
import engine.widget.Label;
import engine.widget.base.Widget;

import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What this area's tests share: the screen's size, its drawn texts, finding and touching widgets. */
public final class Screens {
    /** The game's landscape screen, for @Config(qualifiers). */
    public static final String SCREEN = "w800dp-h480dp";

    /** The texts the screen draws now. */
    public static List<String> texts() {
        List<String> texts = new ArrayList<>();
        Screen.getInstance().draw(new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        return texts;
    }

    /** Whether the screen draws this text, or (part) a text containing it. */
    public static boolean shows(String text, boolean part) {
        return part ? String.join("\n", texts()).contains(text) : texts().contains(text);
    }

    public static boolean shows(String text) {
        return shows(text, false);
    }

    public static String s(int id) {
        return GameApp.getInstance().getString(id);
    }

    /** The topmost shown label (or button) with that text under the widget, or null. */
    public static Label find(Widget in, String text) {
        List<Widget> children = in.getChildren();
        for (int i = children.size() - 1; i >= 0; i--) {
            Label found = children.get(i).isVisible() ? find(children.get(i), text) : null;
            if (found != null)
                return found;
        }
        return in instanceof Label && text.equals(((Label) in).getText()) ? (Label) in : null;
    }

    /** Taps the topmost shown label or button with that text. */
    public static void tap(String text) {
        Screen.getInstance().layout();
        TestServer.tap(find(Screen.getInstance().getRoot(), text));
    }

    private static void touch(int action, Widget at) {
        Rect r = at.getBounds();
        Screen.getInstance().getView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, r.centerX(), r.centerY(), 0));
    }

    /** Holds a finger on the widget until it is a long press, through the root view. */
    public static void hold(Widget widget) {
        Screen.getInstance().layout();
        touch(MotionEvent.ACTION_DOWN, widget);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        touch(MotionEvent.ACTION_UP, widget);
        TestServer.idle();
    }

    /** Drags the widget with a finger through the root view and lifts it over the other. */
    public static void drag(Widget from, Widget to) {
        Screen.getInstance().layout();
        touch(MotionEvent.ACTION_DOWN, from);
        touch(MotionEvent.ACTION_MOVE, to);
        touch(MotionEvent.ACTION_UP, to);
        TestServer.idle();
    }
}
