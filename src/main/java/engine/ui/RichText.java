package engine.ui;

import gui.widget.RichLabel;

/** Another name for a rich text: a thin subclass in the text-widget chain. */
public class RichText extends RichLabel {
    public RichText() {
    }

    protected RichText(String text) {
        super(text);
    }

    protected RichText(String text, int color, int size) {
        super(text, color, size);
    }
}
