package engine.ui;

import engine.widget.TextLabel;

/** Another name for a label: a thin subclass in the text-widget chain. */
public class FormattedLabel extends TextLabel {
    public FormattedLabel(String text, int color, int size) {
        super(text, color, size);
    }

    protected FormattedLabel() {
    }

    protected FormattedLabel(String text) {
        super(text);
    }
}
