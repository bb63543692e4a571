package app.ui.hud;

/** A text in a colour, centred in the bounds; the text is set later. */
public class TextStyle extends UnitCell {
    protected TextStyle() {
    }

    public TextStyle(int color) {
        textColor = color;
    }
}
