package engine.graphics.fill;

import android.graphics.Bitmap;

/** A bitmap fill drawn by its scale mode. */
public class BitmapRenderable extends BitmapFill {
    protected BitmapRenderable() {
    }

    public BitmapRenderable(Bitmap bitmap) {
        setBitmaps(bitmap, null);
    }
}
