package engine.widget;

import gui.widget.Label;

/** Another name for a label: a thin subclass in the text-widget chain. */
public class TextLabel extends Label {
    public TextLabel() {
    }

    public TextLabel(String text, int color, int size) {
        super(text, color, size);
    }

    protected TextLabel(String text) {
        super(text);
    }
}
