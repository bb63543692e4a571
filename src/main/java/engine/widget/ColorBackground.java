package engine.widget;

/** A solid colour fill (ARGB). */
public class ColorBackground extends engine.layout.background.ColorBackground {
    protected ColorBackground() {
    }

    public ColorBackground(int color) {
        fillColor = color;
    }
}
