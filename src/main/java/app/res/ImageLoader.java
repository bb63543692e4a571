package app.res;

import app.graphics.Format;

/**
 * Top of the image loader names: the static factories make drawables of drawable resources (or
 * of plain image ids), stretched over the bounds. They return the bottom of the drawable chain,
 * so the result fits every drawable name.
 */
public class ImageLoader extends app.ui.graphics.ProgressDrawable {
    protected ImageLoader() {
    }

    public static app.ui.image.ImageLoader load(int id) {
        return new app.ui.image.ImageLoader(Format.getBitmap(id), null);
    }

    /** A normal image and the one shown while the widget is pressed. */
    public static app.ui.image.ImageLoader load(int normalId, int pressedId) {
        return new app.ui.image.ImageLoader(Format.getBitmap(normalId), Format.getBitmap(pressedId));
    }

    public static app.ui.image.ImageLoader loadStates(int normalId, int pressedId) {
        return load(normalId, pressedId);
    }

    public static app.ui.image.ImageLoader fromResource(int id) {
        return load(id);
    }
}
