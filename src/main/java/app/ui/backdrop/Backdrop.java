package app.ui.backdrop;

import android.graphics.Canvas;

/** The lobby's backdrop: a dark fill under the rooms. */
public class Backdrop {
    public static final Backdrop instance = new Backdrop();

    public void draw(Canvas canvas) {
        canvas.drawColor(0xFF14202C);
    }
}
