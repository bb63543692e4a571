package engine.ui;

import engine.graphics.Drawable;

/** The frame drawn behind tabs: a dark rounded fill with a light border. */
public class TabFrame extends Drawable {
    public TabFrame() {
        fillColor = 0xE0182028;
        borderColor = 0xFF8C7A52;
        borderWidth = 2;
        radius = 6;
    }
}
