package engine.graphics.text;

import engine.graphics.image.LineDrawable;

/** A text drawn in the bounds by its alignment, colour and size. */
public class TextDrawable extends LineDrawable {
    protected TextDrawable() {
    }

    public TextDrawable(String text) {
        setText(text);
    }
}
