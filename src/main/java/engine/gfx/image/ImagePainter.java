package engine.gfx.image;

import android.graphics.Bitmap;

import engine.gfx.TextPainter;

/** A bitmap, or a normal/pressed pair, drawn by its scale mode. */
public class ImagePainter extends TextPainter {
    protected ImagePainter() {
    }

    public ImagePainter(Bitmap bitmap) {
        setBitmaps(bitmap, null);
    }

    public ImagePainter(Bitmap normal, Bitmap pressed) {
        setBitmaps(normal, pressed);
    }
}
