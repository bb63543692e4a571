package engine.widget;

/** Another name for a multi-line text: a thin subclass in the text-widget chain. */
public class TextArea extends engine.ui.TextArea {
    public TextArea() {
    }

    public TextArea(String text) {
        super(text);
    }

    public TextArea(String text, int color, int size) {
        super(text, color, size);
    }
}
