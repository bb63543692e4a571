package engine.widget;

/** Another name for a text field: a thin subclass in the text-widget chain. */
public class TextField extends engine.ui.TextField {
    public TextField(String text, int maxLength) {
        super(text, maxLength);
    }

    protected TextField() {
    }
}
