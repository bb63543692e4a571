package engine.core.listener;

import engine.action.ComponentAction;
import engine.widget.base.Widget;

/** A listener bound to one widget; see engine.action.ComponentAction. */
public abstract class ComponentListener extends ComponentAction {
    protected ComponentListener(Widget widget) {
        super(widget);
    }
}
