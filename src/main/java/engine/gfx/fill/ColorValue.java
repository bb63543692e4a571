package engine.gfx.fill;

import engine.graphics.fill.ColorSkin;

/** A solid colour fill (ARGB). */
public class ColorValue extends ColorSkin {
    protected ColorValue() {
    }

    public ColorValue(int color) {
        fillColor = color;
    }
}
