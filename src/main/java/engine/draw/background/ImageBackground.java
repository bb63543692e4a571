package engine.draw.background;

import android.graphics.Bitmap;

import engine.style.image.ImageFill;

/** A bitmap background drawn by its scale mode. */
public class ImageBackground extends ImageFill {
    protected ImageBackground() {
    }

    public ImageBackground(Bitmap bitmap) {
        setBitmaps(bitmap, null);
    }
}
