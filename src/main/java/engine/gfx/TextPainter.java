package engine.gfx;

import app.ui.hud.TextStyle;

/** The text painter name: drawText (on Drawable) draws a text and returns its width. */
public class TextPainter extends TextStyle {
}
