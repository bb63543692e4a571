/*
 * Solid colour drawable whose public constructor only stores the ARGB fill colour.
 */
package engine.graphics.fill;

import engine.graphics.drawable.ColorDrawable;

/** A solid colour fill (ARGB). */
public class ColorRenderable extends ColorDrawable {
    protected ColorRenderable() {
    }

    public ColorRenderable(int color) {
        // A colour whose top (alpha) byte is zero is skipped by drawIn, so nothing is filled.
        fillColor = color;
    }
}
