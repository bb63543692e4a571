package app.skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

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

    /** The string of that id. */
    public static String s(int id) {
        return GameApp.getInstance().getString(id);
    }

    /** The topmost shown label (or button) with that text under the widget, or null. */
    public static Label find(Widget in, String text) {
        List<Widget> children = in.getChildren();
        for (int i = children.size() - 1; i >= 0; i--) {
            Widget c = children.get(i);
            if (!c.isVisible())
                continue;
            Label found = find(c, text);
            if (found != null)
                return found;
        }
        return in instanceof Label && text.equals(((Label) in).getText()) ? (Label) in : null;
    }

    /** Holds a finger on the widget until it is a long press, through the root view. */
    public static void hold(Widget widget) {
        Screen.getInstance().layout();
        Rect r = widget.getBounds();
        View view = Screen.getInstance().getView();
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, r.centerX(), r.centerY(), 0));
        TestServer.idle();
    }

    /** Taps the topmost shown label or button with that text. */
    public static void tap(String text) {
        Screen.getInstance().layout();
        TestServer.tap(find(Screen.getInstance().getRoot(), text));
    }
}
