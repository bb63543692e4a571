package app.ui.panel;

import app.effect.FloatingText;

/** One text of a FloatTextLayer: it starts centred on the layer's rectangle and rises from there. */
final class FloatTextItem extends FloatingText {
    FloatTextItem(FloatTextLayer layer, String text, int startY) {
        super(text, layer.bounds.centerX(), startY);
    }
}
