package engine.draw.background;

import engine.widget.ColorBackground;

/** A rounded border: colour, line width and corner radius. */
public class BorderBackground extends ColorBackground {
    protected BorderBackground() {
    }

    public BorderBackground(int color, int width, int radius) {
        borderColor = color;
        borderWidth = width;
        this.radius = radius;
    }
}
