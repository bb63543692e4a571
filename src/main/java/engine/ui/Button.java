package engine.ui;

/** Another name for a button: a thin subclass in the text-widget chain. */
public class Button extends engine.widget.Button {
    public Button() {
    }

    public Button(String text) {
        super(text);
    }

    public Button(String text, byte style) {
        super(text);
    }
}
