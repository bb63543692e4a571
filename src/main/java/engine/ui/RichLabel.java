package engine.ui;

/** Another name for a rich-text label: a thin subclass in the text-widget chain. */
public class RichLabel extends TextBlock {
    public RichLabel(String text, int color, int size) {
        super(text, color, size);
    }

    protected RichLabel() {
    }

    protected RichLabel(String text) {
        super(text);
    }
}
