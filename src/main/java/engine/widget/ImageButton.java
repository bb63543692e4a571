package engine.widget;

import gui.widget.Button;

/** Another name for a button: a thin subclass in the text-widget chain. */
public class ImageButton extends Button {
    public ImageButton() {
    }

    protected ImageButton(String text) {
        super(text);
    }
}
