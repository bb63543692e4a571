package engine.layout.background;

import engine.gfx.fill.ColorValue;

/** A colour fill with a border colour. */
public class ColorBackground extends ColorValue {
    protected ColorBackground() {
    }

    public ColorBackground(int fill, int border) {
        fillColor = fill;
        borderColor = border;
    }
}
