package engine.graphics.drawable;

import android.graphics.Bitmap;

import app.ui.hud.ColorGradient;

/** A bitmap fitted into the bounds, placed by setAlign. */
public class BitmapDrawable extends ColorGradient {
    protected BitmapDrawable() {
    }

    public BitmapDrawable(Bitmap bitmap) {
        setBitmaps(bitmap, null);
    }
}
