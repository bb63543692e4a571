package gui.widget;

/** A solid colour fill (ARGB). */
public class ColorFill extends engine.style.fill.ColorFill {
    protected ColorFill() {
    }

    public ColorFill(int color) {
        fillColor = color;
    }
}
