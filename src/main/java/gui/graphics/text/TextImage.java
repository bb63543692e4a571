package gui.graphics.text;

import engine.graphics.text.TextDrawable;

/** A text drawn in the bounds by its alignment, colour and size. */
public class TextImage extends TextDrawable {
    protected TextImage() {
    }

    public TextImage(String text) {
        setText(text);
    }
}
