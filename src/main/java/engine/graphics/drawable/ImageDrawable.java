package engine.graphics.drawable;

import android.graphics.Bitmap;

/** A bitmap fitted into the bounds. */
public class ImageDrawable extends engine.draw.image.ImageDrawable {
    protected ImageDrawable() {
    }

    public ImageDrawable(Bitmap bitmap) {
        setBitmaps(bitmap, null);
    }
}
