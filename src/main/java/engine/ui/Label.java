package engine.ui;

/** Another name for a label: a thin subclass in the text-widget chain. */
public class Label extends engine.widget.Label {
    public Label() {
    }

    public Label(String text) {
        super(text);
    }

    public Label(String text, int color, int size) {
        super(text, color, size);
    }
}
