package engine.ui;

import engine.widget.TextArea;

/** Another name for a multi-line label: a thin subclass in the text-widget chain. */
public class MultilineLabel extends TextArea {
    public MultilineLabel(String text, int color, int size) {
        super(text, color, size);
    }

    protected MultilineLabel() {
    }
}
