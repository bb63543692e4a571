package engine.graphics.image;

import engine.gfx.label.LabelPainter;

/** A line along the top edge: colour, thickness and inset from both ends. */
public class LineDrawable extends LabelPainter {
    protected LineDrawable() {
    }

    public LineDrawable(int color, int thickness, int inset) {
        fillColor = color;
        line = thickness;
        lineInset = inset;
    }
}
