package engine.gfx;

import app.ui.res.StateImage;

/** Base of the painters that draw a widget themselves (override draw, update). */
public class Painter extends StateImage {
    public Painter() {
    }
}
