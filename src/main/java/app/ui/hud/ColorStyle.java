package app.ui.hud;

import engine.draw.background.BorderBackground;

/** A colour fill with a one-pixel border colour (0 leaves either out). */
public class ColorStyle extends BorderBackground {
    protected ColorStyle() {
    }

    public ColorStyle(int fill, int border) {
        fillColor = fill;
        borderColor = border;
    }
}
