package app.tavern.gamble;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.game.app.GameApp;
import com.game.app.TestServer;

import engine.display.Screen;
import engine.widget.Label;
import engine.widget.base.Widget;

import proto.player.CardInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Test helpers: the widgets on the screen, the texts drawn, the bitmap a drawable shows, data bytes. */
public final class WidgetTree {
    private WidgetTree() {
    }

    public static String s(int id) {
        return GameApp.getInstance().getString(id);
    }

    /** Every widget under w, w first. */
    public static List<Widget> all(Widget w) {
        List<Widget> list = new ArrayList<>();
        list.add(w);
        for (Widget c : w.<Widget>getChildren())
            list.addAll(all(c));
        return list;
    }

    /** The visible labels (buttons, fields ...) under w with this text. */
    public static List<Label> labels(Widget w, String text) {
        List<Label> list = new ArrayList<>();
        for (Widget c : all(w))
            if (c instanceof Label && c.isDisplayed() && text.equals(((Label) c).getText()))
                list.add((Label) c);
        return list;
    }

    /** The one visible label on the screen with this text. */
    public static Label label(String text) {
        List<Label> list = labels(Screen.getInstance().getRoot(), text);
        if (list.size() != 1)
            throw new AssertionError(list.size() + " labels \"" + text + "\"");
        return list.get(0);
    }

    /** The texts the screen draws now. */
    public static List<String> drawn() {
        final List<String> texts = new ArrayList<>();
        Canvas canvas = new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        };
        Screen.getInstance().draw(canvas);
        return texts;
    }

    /** The bitmap a drawable shows. */
    public static Bitmap bitmap(Object drawable) throws ReflectiveOperationException {
        java.lang.reflect.Field f = engine.graphics.Drawable.class.getDeclaredField("image");
        f.setAccessible(true);
        return (Bitmap) f.get(drawable);
    }

    /** A label's text colour. */
    public static int color(Label label) throws ReflectiveOperationException {
        java.lang.reflect.Field f = Label.class.getDeclaredField("textColor");
        f.setAccessible(true);
        return f.getInt(label);
    }

    public static DataInputStream bytes(TestServer.Fields fields) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        fields.write(new DataOutputStream(buf));
        return new DataInputStream(new ByteArrayInputStream(buf.toByteArray()));
    }

    /** A card on the wire: its id, name, level and power, the rest zero or empty. */
    public static void card(DataOutputStream out, int id, String name, int level, int power) throws IOException {
        app.player.Wire.card(out, id, name, 1, level, power, 0, 0);
    }

    public static CardInfo card(int id, String name, int level) throws IOException {
        CardInfo card = new CardInfo();
        card.read(bytes(out -> card(out, id, name, level, 0)));
        return card;
    }
}
