package app.ui;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import engine.render.WidgetSkin;
import engine.widget.base.Widget;

/**
 * CardView's skin: a bar with the primary image as its track and the secondary as its fill, the
 * fill index/priority of the width, from the right when the view is flipped.
 */
final class IconSet extends WidgetSkin {
    Drawable primaryDrawable;
    Drawable secondaryDrawable;
    private final CardView view;

    IconSet(CardView view) {
        this.view = view;
    }

    /** The track's width: a view given only a height (the home board's card) is as wide as its art. */
    @Override
    public int getWidth() {
        return primaryDrawable == null ? 0 : primaryDrawable.getIntrinsicWidth();
    }

    @Override
    public void draw(Canvas canvas, Widget widget) {
        Rect r = widget.getBounds();
        primaryDrawable.setBounds(r);
        primaryDrawable.draw(canvas);
        int fill = view.priority <= 0 ? 0 : r.width() * Math.max(0, Math.min(view.index, view.priority)) / view.priority;
        Rect part = view.flipped ? new Rect(r.right - fill, r.top, r.right, r.bottom) : new Rect(r.left, r.top, r.left + fill, r.bottom);
        canvas.save();
        canvas.clipRect(part);
        secondaryDrawable.setBounds(r);
        secondaryDrawable.draw(canvas);
        canvas.restore();
    }
}
