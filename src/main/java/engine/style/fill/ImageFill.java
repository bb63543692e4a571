package engine.style.fill;

import android.graphics.Bitmap;

import engine.graphics.fill.BitmapRenderable;

/** A bitmap fill, or a normal/pressed pair, drawn by its scale mode. */
public class ImageFill extends BitmapRenderable {
    protected ImageFill() {
    }

    public ImageFill(Bitmap bitmap) {
        setBitmaps(bitmap, null);
    }

    public ImageFill(Bitmap normal, Bitmap pressed) {
        setBitmaps(normal, pressed);
    }
}
