package engine.ui;

/** Another name for a rich-text block: a thin subclass in the text-widget chain. */
public class TextBlock extends engine.widget.TextBlock {
    public TextBlock(String text) {
        super(text);
    }

    public TextBlock(String text, int color, int size) {
        super(text, color, size);
    }

    protected TextBlock() {
    }
}
