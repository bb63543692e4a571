package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import engine.display.Screen;
import engine.widget.Label;
import engine.widget.base.Widget;

import java.util.ArrayList;
import java.util.List;

/** Reads the running program's screen for the tests: widgets, label texts, drawn texts. */
public final class Probe {
    /** A canvas that keeps the texts drawn on it. */
    static final class TextCanvas extends Canvas {
        final List<String> texts = new ArrayList<>();

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
        }
    }

    /** The texts the screen draws (titles, painted rooms, label runs). */
    public static List<String> drawn() {
        Screen.getInstance().layout();
        TextCanvas canvas = new TextCanvas();
        Screen.getInstance().draw(canvas);
        return canvas.texts;
    }

    /** The visible widgets of this class under w, w included, in tree order. */
    public static <T extends Widget> List<T> find(Widget w, Class<T> type) {
        List<T> found = new ArrayList<>();
        find(w, type, found);
        return found;
    }

    private static <T extends Widget> void find(Widget w, Class<T> type, List<T> into) {
        if (type.isInstance(w))
            into.add(type.cast(w));
        for (Widget c : w.<Widget>getChildren())
            if (c.isVisible())
                find(c, type, into);
    }

    /** The texts of the visible labels (buttons included) under w. */
    public static List<String> texts(Widget w) {
        List<String> texts = new ArrayList<>();
        for (Label l : find(w, Label.class))
            texts.add(l.getText());
        return texts;
    }

    /** The first visible label (or button) under w with this text. */
    public static Label label(Widget w, String text) {
        for (Label l : find(w, Label.class))
            if (text.equals(l.getText()))
                return l;
        throw new AssertionError(text + " not in " + texts(w));
    }

    /** Whether a visible label on the screen has this text. */
    public static boolean shown(String text) {
        return texts(Screen.getInstance().getRoot()).contains(text);
    }
}
