package app.ui.system;

import app.action.ActionWindow;

/** Stand-in for the help window (action code 88). */
public final class HelpPanel extends ActionWindow {
    public static final HelpPanel instance = new HelpPanel();

    private HelpPanel() {
        super(88);
    }
}
