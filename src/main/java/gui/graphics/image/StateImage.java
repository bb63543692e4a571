package gui.graphics.image;

import android.graphics.Bitmap;

import gui.style.skin.ImageSkin;

/** A normal/pressed bitmap pair: the second shows while the widget is pressed. */
public class StateImage extends ImageSkin {
    protected StateImage() {
    }

    public StateImage(Bitmap normal, Bitmap pressed) {
        setBitmaps(normal, pressed);
    }
}
