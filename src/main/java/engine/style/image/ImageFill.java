package engine.style.image;

import android.graphics.Bitmap;

/** A bitmap fill drawn by its scale mode. */
public class ImageFill extends engine.style.fill.ImageFill {
    protected ImageFill() {
    }

    public ImageFill(Bitmap bitmap) {
        setBitmaps(bitmap, null);
    }
}
