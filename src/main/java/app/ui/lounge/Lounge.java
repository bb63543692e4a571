package app.ui.lounge;

import app.action.ActionWindow;

/** Stand-in for the lounge window (action code 17). */
public final class Lounge extends ActionWindow {
    public static final Lounge instance = new Lounge();

    private Lounge() {
        super(17);
    }
}
