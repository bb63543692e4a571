package app.task;

import com.game.app.GameApp;

import engine.display.Screen;
import engine.widget.Label;
import engine.widget.base.Widget;

import java.util.ArrayList;
import java.util.List;

/** What the screen shows: the visible widgets of a class, the texts of the visible labels. */
public final class OnScreen {
    private OnScreen() {
    }

    public static String s(int id) {
        return GameApp.getInstance().getString(id);
    }

    /** The texts of the visible labels, in tree order. */
    public static List<String> texts() {
        List<String> out = new ArrayList<>();
        for (Label l : find(Label.class))
            out.add(l.getText());
        return out;
    }

    /** The visible widgets of that class, in tree order. */
    public static <T> List<T> find(Class<T> type) {
        return find(Screen.getInstance().getRoot(), type);
    }

    /** The visible widgets of that class inside this one, in tree order. */
    public static <T> List<T> find(Widget in, Class<T> type) {
        List<T> out = new ArrayList<>();
        find(in, type, out);
        return out;
    }

    /** The visible label or button of that class with this text. */
    public static <T extends Label> T find(Class<T> type, String text) {
        for (T w : find(type))
            if (w.getText().equals(text))
                return w;
        throw new AssertionError("not shown: " + text + " in " + texts());
    }

    private static <T> void find(Widget w, Class<T> type, List<T> out) {
        if (!w.isVisible())
            return;
        if (type.isInstance(w))
            out.add(type.cast(w));
        for (Widget c : w.<Widget>getChildren())
            find(c, type, out);
    }
}
