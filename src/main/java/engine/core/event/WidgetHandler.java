package engine.core.event;

import engine.action.ComponentAction;
import engine.widget.base.Widget;

/** A listener bound to one widget; see engine.action.ComponentAction. */
public abstract class WidgetHandler extends ComponentAction {
    protected WidgetHandler(Widget widget) {
        super(widget);
    }
}
