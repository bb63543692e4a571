package app.effect;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;

/**
 * A text that rises from where it was made and fades out. Its owner draws it each frame until
 * draw says it is done, then drops it.
 */
public class FloatingText {
    /** How long a text lives, and how far it rises in that time. */
    private static final int LIFE_MS = 1200, RISE = 40;
    private final String text;
    private final int x, y;
    private final long start = SystemClock.uptimeMillis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** The text centred on x, its baseline starting at y. */
    public FloatingText(String text, int x, int y) {
        this.text = text;
        this.x = x;
        this.y = y;
        paint.setTextSize(20);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public String getText() {
        return text;
    }

    /** Draws the text where it has risen to; true once its time is up (nothing is drawn then). */
    public boolean draw(Canvas canvas) {
        long age = SystemClock.uptimeMillis() - start;
        if (age >= LIFE_MS)
            return true;
        paint.setColor(0xFFFFFF00);
        paint.setAlpha((int) (255 * (LIFE_MS - age) / LIFE_MS));
        canvas.drawText(text, x, y - RISE * age / LIFE_MS, paint);
        return false;
    }
}
