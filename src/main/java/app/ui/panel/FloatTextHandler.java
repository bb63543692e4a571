package app.ui.panel;

import android.graphics.Canvas;

import engine.graphics.Drawable;
import engine.widget.base.Widget;

import java.util.Iterator;

/** Drawn over a FloatTextLayer each frame: draws its texts and drops those that are done. */
final class FloatTextHandler extends Drawable {
    final FloatTextLayer layer;

    FloatTextHandler(FloatTextLayer layer) {
        this.layer = layer;
    }

    @Override
    public void draw(Canvas canvas, Widget widget) {
        Iterator<FloatTextItem> i = layer.items.iterator();
        while (i.hasNext())
            if (i.next().draw(canvas))
                i.remove();
    }
}
