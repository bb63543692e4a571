package app.ui.home;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import engine.widget.base.Widget;

/**
 * One point of the points board: drawn with the board's bitmap for its state (2 the current point,
 * 1 a point passed, 0 one still ahead); a tap shows its label as a tip.
 */
final class BoardPoint extends Widget {
    String label;
    byte state;

    BoardPoint() {
        setSize(48, 48);
        setOnClick(new PointClickListener(this));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap b = state == 2 ? PointsBoardView.activeBitmap
                : state == 1 ? PointsBoardView.idleBitmap : PointsBoardView.lockedBitmap;
        if (b != null)
            canvas.drawBitmap(b, null, getBounds(), null);
    }
}
