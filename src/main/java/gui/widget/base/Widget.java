package gui.widget.base;

/** The widget base under this name: the widget-base chain, fourth from the top. */
public class Widget extends engine.widget.core.Widget {
    public Widget() {
    }
}
