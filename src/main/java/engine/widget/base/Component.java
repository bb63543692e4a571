package engine.widget.base;

/** The widget base under this name: the widget-base chain, just above its bottom. */
public class Component extends engine.ui.base.Component {
    public Component() {
    }
}
