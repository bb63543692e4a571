package engine.graphics;

import gui.graphics.Drawable;

/** A background fill name; member of the drawable chain. */
public class Fill extends Drawable {
}
