package app.gfx.anim;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.gfx.Format;

/**
 * A sprite animation of one image: sequence 0 stands still, any other sequence runs FRAMES frames
 * (one update each) and then sets ENDED in flags.
 */
public class Animation {
    public static final int ENDED = 32;
    static final int FRAMES = 20;
    public int flags;
    private final int imageId;
    private Bitmap image;
    private int sequence, frame;

    public Animation(int imageId) {
        this.imageId = imageId;
        image = Format.getBitmap(imageId);
    }

    /** Starts the sequence at the frame. */
    public void play(int sequence, int frame) {
        this.sequence = sequence;
        this.frame = frame;
        flags = 0;
    }

    public void update() {
        if (sequence != 0 && (flags & ENDED) == 0 && ++frame >= FRAMES)
            flags |= ENDED;
    }

    /** Draws the image with its top left at (x, y), turned by the frame while a sequence runs. */
    public void draw(Canvas canvas, int x, int y) {
        if (image == null)
            return;
        canvas.save();
        canvas.rotate(360f * frame / FRAMES, x + image.getWidth() / 2f, y + image.getHeight() / 2f);
        canvas.drawBitmap(image, x, y, null);
        canvas.restore();
    }

    /** Drops the image. */
    public void release() {
        image = null;
        Format.unload(imageId);
    }
}
