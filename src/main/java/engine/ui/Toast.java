package engine.ui;

import android.os.Handler;
import android.os.Looper;

import engine.display.Screen;
import engine.widget.Panel;
import engine.widget.TextBlock;

/**
 * Toasts: one short rich-text line in the middle of the screen, on top of everything, gone after
 * 2 s; a new toast replaces the one showing. It takes no taps.
 */
public class Toast {
    private static final long DURATION = 2000;
    private static Line line;
    private static Handler ui;
    private static final Runnable GONE = new Runnable() {
        @Override
        public void run() {
            line.close();
        }
    };

    protected Toast() {
    }

    public static void show(String text) {
        if (line == null) {
            line = new Line();
            ui = new Handler(Looper.getMainLooper());
        }
        line.text.setText(text);
        line.close();
        line.open();
        ui.removeCallbacks(GONE);
        ui.postDelayed(GONE, DURATION);
    }

    /** The drawn toast: a dark rounded box around the text. */
    private static final class Line extends Panel {
        final TextBlock text = new TextBlock("", 0xFFFFFFFF, 20);

        Line() {
            fill = 0xC0000000;
            setLayer(Layer.top);
            setCornerRadius(8);
            setPadding(16, 8);
            hAlign = 1;
            vAlign = 1;
            text.setMaxWidth(Screen.getWidth() * 3 / 4);
            add(text);
        }
    }
}
