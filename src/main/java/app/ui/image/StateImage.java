package app.ui.image;

import app.graphics.Format;

/** A normal/pressed pair of drawable resources, stretched over the bounds. */
public class StateImage extends gui.graphics.image.StateImage {
    protected StateImage() {
    }

    public StateImage(int normalId, int pressedId) {
        setBitmaps(Format.getBitmap(normalId), Format.getBitmap(pressedId));
        scaleMode = STRETCH;
    }
}
