package gui.widget;

/** Another name for a label: a thin subclass in the text-widget chain. */
public class Label extends engine.ui.Label {
    public Label() {
    }

    public Label(String text, int color, int size) {
        super(text, color, size);
    }

    protected Label(String text) {
        super(text);
    }
}
