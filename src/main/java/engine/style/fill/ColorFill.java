package engine.style.fill;

/** A solid colour fill (ARGB). */
public class ColorFill extends engine.graphics.fill.ColorFill {
    protected ColorFill() {
    }

    public ColorFill(int color) {
        fillColor = color;
    }
}
