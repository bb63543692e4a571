package engine.core.listener;

import engine.action.ComponentAction;
import engine.widget.base.Widget;

/** A listener bound to one widget; see engine.action.ComponentAction. */
public abstract class SlotListener extends ComponentAction {
    protected SlotListener(Widget widget) {
        super(widget);
    }
}
