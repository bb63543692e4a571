package engine.widget;

import app.ui.hud.PortraitImage;

/** A solid colour fill (ARGB). */
public class ColorFill extends PortraitImage {
    protected ColorFill() {
    }

    public ColorFill(int color) {
        fillColor = color;
    }
}
