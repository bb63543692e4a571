package engine.draw.image;

import android.graphics.Bitmap;

import engine.graphics.drawable.BitmapDrawable;

/** A bitmap fitted into the bounds. */
public class ImageDrawable extends BitmapDrawable {
    protected ImageDrawable() {
    }

    public ImageDrawable(Bitmap bitmap) {
        setBitmaps(bitmap, null);
    }
}
