package engine.ui;

import engine.widget.NumberLabel;

/** Another name for a countdown label: a thin subclass in the text-widget chain. */
public class CountdownLabel extends NumberLabel {
    public CountdownLabel() {
    }

    protected CountdownLabel(byte style) {
        super(style);
    }
}
