package engine.ui.base;

/** The widget base under this name: the widget-base chain, second from the top. */
public class Widget extends engine.widget.base.Widget {
    public Widget() {
    }
}
