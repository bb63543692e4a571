package app.effect;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;

/** A text that rises from a point and fades out within a second, drawn by its screen each frame. */
public class FloatingText {
    private static final long DURATION = 1000;
    private static final int RISE = 40;

    private final String text;
    private final int x, y;
    private final long start = SystemClock.uptimeMillis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FloatingText(String text, int x, int y) {
        this.text = text;
        this.x = x;
        this.y = y;
        paint.setTextSize(20);
        paint.setColor(0xFFFFFF00);
    }

    /** Draws the text at its present height; true once it has gone. */
    public boolean draw(Canvas canvas) {
        long age = SystemClock.uptimeMillis() - start;
        if (age >= DURATION)
            return true;
        paint.setAlpha((int) (255 * (DURATION - age) / DURATION));
        canvas.drawText(text, x, y - RISE * age / DURATION, paint);
        return false;
    }
}
