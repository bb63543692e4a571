package engine.graphics.bitmap;

import android.graphics.Bitmap;

import engine.graphics.Texture;

/** A bitmap fitted into the bounds, or a normal/pressed pair with a scale mode. */
public class BitmapImage extends Texture {
    protected BitmapImage() {
    }

    public BitmapImage(Bitmap bitmap) {
        setBitmaps(bitmap, null);
    }

    public BitmapImage(Bitmap normal, Bitmap pressed, byte scaleMode) {
        setBitmaps(normal, pressed);
        this.scaleMode = scaleMode;
    }
}
