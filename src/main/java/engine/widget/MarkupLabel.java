package engine.widget;

/** Another name for a rich-text label: a thin subclass in the text-widget chain. */
public class MarkupLabel extends RichText {
    public MarkupLabel(String text, int color, int size) {
        super(text, color, size);
    }

    protected MarkupLabel() {
    }

    protected MarkupLabel(String text) {
        super(text);
    }
}
