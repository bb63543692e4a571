package engine.widget;

/** Another name for a rich text: a thin subclass in the text-widget chain. */
public class RichText extends engine.ui.RichText {
    public RichText(String text, int color, int size) {
        super(text, color, size);
    }

    protected RichText() {
    }

    protected RichText(String text) {
        super(text);
    }
}
