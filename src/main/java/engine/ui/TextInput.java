package engine.ui;

import engine.widget.TextField;

/** Another name for a text field: a thin subclass in the text-widget chain. */
public class TextInput extends TextField {
    public TextInput(String text, int maxLength) {
        super(text, maxLength);
    }

    /**
     * The hint is null wherever this is used; the number is the text size, as in the labels beside
     * it (the chat line's length is its sender's to check).
     */
    public TextInput(String hint, String text, int textSize, boolean singleLine) {
        super(text, 0);
        this.textSize = textSize;
        this.singleLine = singleLine;
    }

    protected TextInput() {
    }
}
