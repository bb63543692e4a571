package app.ui.image;

import android.graphics.Bitmap;

/** The bottom of the drawable chain: the loaders' results are these, so they fit each drawable name. */
public class ImageLoader extends game.ui.images.ImageLoader {
    public ImageLoader(Bitmap normal, Bitmap pressed) {
        setBitmaps(normal, pressed);
        scaleMode = STRETCH;
    }
}
