package engine.widget.core;

import engine.graphics.Drawable;

/** The widget base under this name: the widget-base chain, third from the top. */
public class Widget extends engine.ui.base.Widget {
    public Widget() {
    }

    public Widget(Drawable background, Drawable content) {
        setBackground(background);
        setImage(content);
    }
}
