package app.ui;

import com.game.app.GameApp;

import engine.display.Screen;
import engine.widget.Label;
import engine.widget.base.Widget;

import java.util.ArrayList;
import java.util.List;

/** What the screen shows: the texts of the labels on the root's visible tree; strings; labelled widgets. */
public final class ScreenTexts {
    private ScreenTexts() {
    }

    public static String text(int id) {
        return GameApp.getInstance().getString(id);
    }

    /** The label (or button) under w that shows this text, or null. */
    public static Widget labelled(Widget w, String text) {
        if (w instanceof Label && text.equals(((Label) w).getText()))
            return w;
        for (Widget c : w.<Widget>getChildren()) {
            Widget found = labelled(c, text);
            if (found != null)
                return found;
        }
        return null;
    }

    public static List<String> all() {
        List<String> out = new ArrayList<>();
        collect(Screen.getInstance().getRoot(), out);
        return out;
    }

    /** Whether a shown label's text is this one. */
    public static boolean shows(String text) {
        return all().contains(text);
    }

    /** The first shown label whose text contains the part, or null. */
    public static String find(String part) {
        for (String s : all())
            if (s.contains(part))
                return s;
        return null;
    }

    private static void collect(Widget w, List<String> out) {
        if (!w.isVisible())
            return;
        if (w instanceof Label)
            out.add(((Label) w).getText());
        for (Widget c : w.<Widget>getChildren())
            collect(c, out);
    }
}
