package app.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.game.app.GameApp;
import com.text.Texts;

import java.util.HashMap;
import java.util.Map;

/**
 * Bitmaps by image id, cached until released. A drawable resource id (0x7fxxxxxx) decodes that
 * resource; any other id has no art and gets a plain placeholder: a rounded square in a colour
 * made from the id. The getters below are the names the code uses for the same lookup.
 */
public class Format {
    private static final int SIZE = 48;
    private static final Map<Integer, Bitmap> cache = new HashMap<>();

    public static synchronized Bitmap getBitmap(int id) {
        Bitmap b = cache.get(id);
        if (b == null) {
            b = decode(id);
            if (b == null)
                b = placeholder(id);
            cache.put(id, b);
        }
        return b;
    }

    private static Bitmap decode(int id) {
        GameApp app = GameApp.getInstance();
        if (id >>> 24 != 0x7f || app == null)
            return null;
        try {
            return BitmapFactory.decodeResource(app.getContext().getResources(), id);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Bitmap placeholder(int id) {
        Bitmap b = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(0xFF404040 + ((id * 0x9E3779B1 >>> 8) & 0x7F7F7F));
        new Canvas(b).drawRoundRect(new RectF(2, 2, SIZE - 2, SIZE - 2), 8, 8, p);
        return b;
    }

    /** The icon of a data object: the image of its icon id (or image id, or id). */
    public static Bitmap iconOf(Object data) {
        Object id = Texts.read(data, "getIconId");
        if (id == null)
            id = Texts.read(data, "getImageId");
        if (id == null)
            id = Texts.read(data, "getId");
        return getBitmap(id instanceof Number ? ((Number) id).intValue() : data.getClass().getName().hashCode());
    }

    /** Drops the cached bitmap; the next request makes it again. */
    public static synchronized void release(int id) {
        cache.remove(id);
    }

    public static void unload(int id) {
        release(id);
    }

    public static void releaseImage(int id) {
        release(id);
    }

    public static void releaseItemIcon(int id) {
        release(id);
    }

    public static void releaseItemImage(int id) {
        release(id);
    }

    public static Bitmap fetch(int id) {
        return getBitmap(id);
    }

    public static Bitmap get(int id) {
        return getBitmap(id);
    }

    public static Bitmap load(int id) {
        return getBitmap(id);
    }

    public static Bitmap loadBitmap(int id) {
        return getBitmap(id);
    }

    public static Bitmap loadImage(int id) {
        return getBitmap(id);
    }

    public static Bitmap getImage(int id) {
        return getBitmap(id);
    }

    public static Bitmap getFrame(int id) {
        return getBitmap(id);
    }

    public static Bitmap loadFrame(int id) {
        return getBitmap(id);
    }

    public static Bitmap getUiBitmap(int id) {
        return getBitmap(id);
    }

    public static Bitmap uiImage(int id) {
        return getBitmap(id);
    }

    public static Bitmap icon(int id) {
        return getBitmap(id);
    }

    public static Bitmap loadIcon(int id) {
        return getBitmap(id);
    }

    public static Bitmap loadAltIcon(int id) {
        return getBitmap(id);
    }

    public static Bitmap getIconBitmap(int id) {
        return getBitmap(id);
    }

    public static Bitmap getItemIcon(int id) {
        return getBitmap(id);
    }

    public static Bitmap loadItemImage(int id) {
        return getBitmap(id);
    }

    public static Bitmap getHeroIcon(int id) {
        return getBitmap(id);
    }

    public static Bitmap getAvatarBitmap(int id) {
        return getBitmap(id);
    }

    public static Bitmap getCardBitmap(int id) {
        return getBitmap(id);
    }

    public static Bitmap loadCardImage(int id) {
        return getBitmap(id);
    }

    /** A drawable of the image, stretched over the bounds (a frame or background). */
    public static engine.graphics.Drawable getDrawable(int id) {
        return app.ui.image.ImageLoader.load(id);
    }

    public static engine.graphics.Drawable frame(int id) {
        return getDrawable(id);
    }

    /** A drawable showing the second image while the widget is pressed. */
    public static engine.graphics.Drawable stateful(int normalId, int pressedId) {
        return app.ui.image.ImageLoader.load(normalId, pressedId);
    }
}
