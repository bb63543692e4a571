package engine.action;

import engine.event.listener.ActionListener;
import engine.widget.base.Widget;

/**
 * A listener bound to one widget, which its handler reads under the field name its base uses
 * (component, target, slot or widget). The other component-bound bases are its subclasses.
 */
public abstract class ComponentAction implements ActionListener {
    protected final Widget component;
    protected final Widget target;
    protected final Widget slot;
    protected final Widget widget;

    protected ComponentAction(Object widget) {
        Widget w = (Widget) widget;
        this.component = w;
        this.target = w;
        this.slot = w;
        this.widget = w;
    }
}
