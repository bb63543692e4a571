package engine.graphics.fill;

import android.graphics.Bitmap;

import engine.graphics.image.ImageDrawable;

/** A bitmap fill drawn by its scale mode. */
public class BitmapFill extends ImageDrawable {
    protected BitmapFill() {
    }

    public BitmapFill(Bitmap bitmap) {
        setBitmaps(bitmap, null);
    }
}
