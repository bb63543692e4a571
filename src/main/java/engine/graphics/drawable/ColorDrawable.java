package engine.graphics.drawable;

import gui.widget.ColorFill;

/** A solid colour fill, optionally with a border colour. */
public class ColorDrawable extends ColorFill {
    protected ColorDrawable() {
    }

    public ColorDrawable(int color) {
        fillColor = color;
    }

    public ColorDrawable(int fill, int border) {
        fillColor = fill;
        borderColor = border;
    }
}
