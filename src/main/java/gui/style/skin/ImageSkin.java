package gui.style.skin;

import android.graphics.Bitmap;

import engine.draw.background.ImageBackground;

/** A bitmap skin drawn by its scale mode. */
public class ImageSkin extends ImageBackground {
    protected ImageSkin() {
    }

    public ImageSkin(Bitmap bitmap) {
        setBitmaps(bitmap, null);
    }
}
