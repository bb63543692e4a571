package engine.core.action;

import engine.widget.base.Widget;

/** A listener bound to one widget; see engine.action.ComponentAction. */
public abstract class ComponentAction extends engine.action.ComponentAction {
    protected ComponentAction(Widget widget) {
        super(widget);
    }
}
