package engine.graphics.image;

import android.graphics.Bitmap;

import engine.graphics.sprite.SpriteImage;

/** A bitmap sprite fitted into the bounds. */
public class BitmapSprite extends SpriteImage {
    protected BitmapSprite() {
    }

    public BitmapSprite(Bitmap bitmap) {
        setBitmaps(bitmap, null);
    }
}
