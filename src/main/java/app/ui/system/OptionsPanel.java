package app.ui.system;

import app.action.ActionWindow;

/** Stand-in for the options window (action code 95). */
public final class OptionsPanel extends ActionWindow {
    public static final OptionsPanel instance = new OptionsPanel();

    private OptionsPanel() {
        super(95);
    }
}
