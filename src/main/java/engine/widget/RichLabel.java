package engine.widget;

/** Another name for a rich-text label: a thin subclass in the text-widget chain. */
public class RichLabel extends engine.ui.RichLabel {
    public RichLabel() {
    }

    public RichLabel(String text) {
        super(text);
    }

    public RichLabel(String text, int color, int size) {
        super(text, color, size);
    }
}
