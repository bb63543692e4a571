package engine.layout;

import engine.render.WidgetSkin;

/** Base of the renderers that draw a grid cell themselves (override draw). */
public class CellRenderer extends WidgetSkin {
    public CellRenderer() {
    }
}
