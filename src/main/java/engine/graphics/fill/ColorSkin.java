package engine.graphics.fill;

/** A solid colour fill (ARGB). */
public class ColorSkin extends ColorRenderable {
    protected ColorSkin() {
    }

    public ColorSkin(int color) {
        fillColor = color;
    }
}
