package engine.graphics.sprite;

import android.graphics.Bitmap;

/** A bitmap sprite fitted into the bounds. */
public class SpriteImage extends Sprite {
    protected SpriteImage() {
    }

    public SpriteImage(Bitmap bitmap) {
        setBitmaps(bitmap, null);
    }
}
