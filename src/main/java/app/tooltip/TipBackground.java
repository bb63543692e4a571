package app.tooltip;

import engine.graphics.Drawable;
import engine.widget.base.Widget;

/** The tip panel's background: a dark rounded box with a light border. */
final class TipBackground extends Drawable {
    TipBackground(Widget tip) {
        fillColor = 0xE0101820;
        borderColor = 0xFFB09060;
        radius = 6;
    }
}
