package gui.widget;

/** Another name for a button: a thin subclass in the text-widget chain. */
public class Button extends engine.ui.Button {
    public Button(String text) {
        super(text);
    }

    protected Button() {
    }
}
