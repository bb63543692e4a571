package engine.core.action;

import engine.task.context.GameContext;

/** A listener bound to one widget; see engine.action.ComponentAction. */
public abstract class ActionBase extends engine.action.ComponentAction {
    protected ActionBase(GameContext widget) {
        super(widget);
    }
}
