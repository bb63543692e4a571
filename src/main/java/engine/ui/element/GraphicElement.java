package engine.ui.element;

import engine.widget.base.Component;

/** The bottom of the widget-base chain: every widget class is one, so it fits each widget name. */
public class GraphicElement extends Component {
    public GraphicElement() {
    }
}
