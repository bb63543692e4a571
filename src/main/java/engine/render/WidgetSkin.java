package engine.render;

import engine.gfx.Painter;

/** Base of the skins that draw a widget themselves (override draw). */
public class WidgetSkin extends Painter {
    public WidgetSkin() {
    }
}
