package engine.widget;

/** Another name for a number label: a thin subclass in the text-widget chain. */
public class NumberLabel extends engine.ui.NumberLabel {
    public NumberLabel(byte style) {
        super(style);
    }

    protected NumberLabel() {
    }
}
