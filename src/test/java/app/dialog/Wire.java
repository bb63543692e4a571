package app.dialog;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.game.app.GameApp;
import engine.core.net.OutgoingPacket.Body;
import engine.display.Screen;
import engine.widget.Label;
import engine.widget.base.Widget;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.ObjIntConsumer;

/** The item area's data in the client's wire order, and what the screen shows. */
public final class Wire {
    /** Fields in wire order. */
    public interface W {
        void to(DataOutputStream out) throws IOException;
    }

    public static final W[] NONE = new W[0];

    public static W array(W... items) {
        return out -> {
            out.writeShort(items.length);
            for (W w : items)
                w.to(out);
        };
    }

    static W bytes(byte... b) {
        return out -> {
            out.writeShort(b.length);
            out.write(b);
        };
    }

    /** Level, attribute types and values (the limits too), text, ingredients, their sources and amounts. */
    public static W recipe(int level, byte[] types, int[] values, String text, W[] ingredients, W[] sources, byte... amounts) {
        return out -> {
            out.writeInt(level);
            bytes(types).to(out);
            for (int k = 0; k < 2; k++) {
                out.writeShort(values.length);
                for (int v : values)
                    out.writeInt(v);
            }
            out.writeUTF(text);
            array(ingredients).to(out);
            array(sources).to(out);
            bytes(amounts).to(out);
        };
    }

    public static W recipe(int level) {
        return recipe(level, new byte[0], new int[0], "", NONE, NONE);
    }

    /** Id, name, category, rarity, count held, equip level and class mask, recipe. */
    public static W item(int id, String name, int type, int rarity, int count, int level, int classMask, W recipe) {
        return item(id, name, type, rarity, count, level, classMask, recipe, 0, 0, 0);
    }

    /** The same, with the market's grade, and the upgrade's level and experience. */
    public static W item(int id, String name, int type, int rarity, int count, int level, int classMask, W recipe,
            int grade, int upgradeLevel, int upgradeExp) {
        return out -> {
            out.writeInt(id);
            out.writeInt(0);
            out.writeInt(0);
            out.writeUTF(name);
            out.writeUTF(name);
            out.writeInt(type);
            out.writeByte(rarity);
            out.writeInt(count);
            out.writeInt(level);
            out.writeInt(classMask);
            recipe.to(out);
            out.writeByte(0);
            out.writeShort(0);
            out.writeByte(grade);
            out.writeInt(500);
            out.writeInt(upgradeLevel);
            out.writeInt(upgradeExp);
        };
    }

    public static W item(int id, String name, int type) {
        return item(id, name, type, 1, 0, 0, 0, recipe(1));
    }

    public static W source(String text, int map, int point, int unit) {
        return out -> {
            out.writeUTF(text);
            out.writeShort(map);
            out.writeShort(point);
            out.writeInt(unit);
        };
    }

    /** Index, item (or null), state. */
    public static W slot(int index, W item, int state) {
        return out -> {
            out.writeInt(index);
            out.writeBoolean(item != null);
            if (item != null)
                item.to(out);
            out.writeByte(state);
        };
    }

    /** A hero: id, name, level, class mask, equipment slots. */
    public static W card(int id, String name, int level, int classMask, W... equipment) {
        return out -> {
            out.writeInt(id);
            out.writeUTF(name);
            out.write(new byte[] {1, 0, 1});
            out.writeInt(level);
            out.write(new byte[58]);
            array(equipment).to(out);
            out.write(new byte[6 + 16]);
            out.writeInt(classMask);
        };
    }

    static byte[] flags(int... unlocked) {
        byte[] flags = new byte[128];
        for (int id : unlocked)
            flags[id] = 1;
        return flags;
    }

    /** Makes this the player's profile: gold, heroes, items (these slots, no upgrade), the features unlocked. */
    public static void load(int gold, W[] cards, W[] items, int... unlocked) throws IOException {
        app.player.Wire.Profile p = new app.player.Wire.Profile();
        p.gold = gold;
        p.cards.clear();
        p.cards.add(array(cards)::to);
        p.cardsCounted = true;
        p.unlockFlags = flags(unlocked);
        p.items = out -> {
            out.writeShort(items.length);
            for (W item : items) {
                item.to(out);
                out.write(new byte[17]);
            }
        };
        p.load();
    }

    /** The player's profile: gold, gems, heroes, bag and equip slots, the features unlocked. */
    public static W profile(int gold, int gems, W[] cards, W[] bag, W[] equip, int... unlocked) {
        byte[] flags = flags(unlocked);
        return out -> {
            out.writeInt(1);
            out.writeUTF("me");
            out.write(new byte[3]);
            out.writeInt(gold);
            out.writeInt(gems);
            out.write(new byte[25]);
            array(cards).to(out);
            array(bag).to(out);
            array(equip).to(out);
            out.write(new byte[12]);
            bytes(flags).to(out);
            out.writeShort(0);
        };
    }

    public static <T extends Body> T read(T body, W w) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        w.to(new DataOutputStream(buf));
        // as a packet reads it: fields past the end keep their defaults
        net.protocol.Request.incoming((short) 0, buf.toByteArray()).read(body);
        return body;
    }

    public static String str(int id) {
        return GameApp.getInstance().getString(id);
    }

    /** The shown text widget (label, button, tip, toast ...) with this text, or null. */
    public static Label find(String text) {
        return find(Screen.getInstance().getRoot(), text);
    }

    static Label find(Widget w, String text) {
        Label l = w instanceof Label && text.equals(((Label) w).getText()) ? (Label) w : null;
        for (Widget c : w.<Widget>getChildren())
            l = l == null && c.isVisible() ? find(c, text) : l;
        return l;
    }

    /** The texts the screen draws (titles too). */
    public static List<String> drawn() {
        List<String> texts = new ArrayList<>();
        draw((t, c) -> texts.add(t));
        return texts;
    }

    /** The colour the text is drawn in last (over its stroke), 0 if not drawn. */
    public static int colorOf(String text) {
        int[] color = new int[1];
        draw((t, c) -> color[0] = t.equals(text) ? c : color[0]);
        return color[0];
    }

    private static void draw(ObjIntConsumer<String> texts) {
        Screen.getInstance().layout();
        Screen.getInstance().draw(new Canvas(Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.accept(text, paint.getColor());
            }
        });
    }
}
