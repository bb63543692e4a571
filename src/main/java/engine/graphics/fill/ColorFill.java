package engine.graphics.fill;

/** A solid colour fill (ARGB). */
public class ColorFill extends engine.widget.ColorFill {
    protected ColorFill() {
    }

    public ColorFill(int color) {
        fillColor = color;
    }
}
