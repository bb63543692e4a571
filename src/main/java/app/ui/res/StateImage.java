package app.ui.res;

import app.graphics.Format;

/** A normal/pressed pair of drawable resources, stretched over the bounds. */
public class StateImage extends app.ui.image.StateImage {
    protected StateImage() {
    }

    public StateImage(int normalId, int pressedId) {
        setBitmaps(Format.getBitmap(normalId), Format.getBitmap(pressedId));
        scaleMode = STRETCH;
    }
}
