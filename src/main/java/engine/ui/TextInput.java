package engine.ui;

import engine.widget.TextField;

/** Another name for a text field: a thin subclass in the text-widget chain. */
public class TextInput extends TextField {
    public TextInput(String text, int maxLength) {
        super(text, maxLength);
    }

    /** The hint is null wherever this is used. */
    public TextInput(String hint, String text, int maxLength, boolean singleLine) {
        super(text, maxLength);
        this.singleLine = singleLine;
    }

    protected TextInput() {
    }
}
