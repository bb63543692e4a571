/*
 * Fills the widget's bounds with a rounded rectangle, then strokes a rim over it using the same
 * reused paint.
 */
package engine.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import engine.graphics.Drawable;
import engine.widget.base.Widget;

/** The backdrop of a tab list: a dark rounded panel with a light rim. */
public class TabStyle extends Drawable {
    /**
     * Shared by both passes, so draw resets style, colour and stroke width each time.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TabStyle() {
    }

    @Override
    public void draw(Canvas canvas, Widget widget) {
        RectF r = new RectF(widget.getBounds());
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xC0202030);
        canvas.drawRoundRect(r, 6, 6, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(0xFF8080A0);
        // Inset by half the 2-pixel stroke, which is centred on its path, so the rim stays inside
        // the bounds.
        r.inset(1, 1);
        canvas.drawRoundRect(r, 6, 6, paint);
    }
}
