package engine.ui;

import engine.widget.MarkupLabel;

/** Another name for a multi-line text: a thin subclass in the text-widget chain. */
public class TextArea extends MarkupLabel {
    public TextArea(String text) {
        super(text);
    }

    public TextArea(String text, int color, int size) {
        super(text, color, size);
    }

    protected TextArea() {
    }
}
