package engine.graphics.sprite;

import android.graphics.Bitmap;

import engine.graphics.bitmap.BitmapImage;

/** A bitmap sprite fitted into the bounds. */
public class Sprite extends BitmapImage {
    protected Sprite() {
    }

    public Sprite(Bitmap bitmap) {
        setBitmaps(bitmap, null);
    }
}
