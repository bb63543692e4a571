package engine.graphics.image;

import android.graphics.Bitmap;

/** A bitmap, or a normal/pressed pair, drawn by its scale mode. */
public class ImageDrawable extends engine.graphics.drawable.ImageDrawable {
    protected ImageDrawable() {
    }

    public ImageDrawable(Bitmap bitmap) {
        setBitmaps(bitmap, null);
    }

    public ImageDrawable(Bitmap normal, Bitmap pressed) {
        setBitmaps(normal, pressed);
    }
}
