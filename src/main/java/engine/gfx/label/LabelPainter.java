package engine.gfx.label;

import engine.gfx.image.ImagePainter;

/** A title text drawn white, size 16, on the bottom left of the bounds. */
public class LabelPainter extends ImagePainter {
    protected LabelPainter() {
    }

    /** style 0 is plain text, the only style used. */
    public LabelPainter(String title, byte style) {
        hAlign = 0;
        vAlign = 2;
        textSize = 16;
        setText(title);
    }
}
