package app.ui.event;

import app.action.ActionWindow;

/** Stand-in for the events window (action code 36); prepare builds it anew before it opens. */
public final class EventPanel extends ActionWindow {
    public static final EventPanel instance = new EventPanel();

    private EventPanel() {
        super(36);
    }

    /** Builds the content and runs the updates, so the next open shows it as built. */
    public void prepare() {
        reload();
    }
}
