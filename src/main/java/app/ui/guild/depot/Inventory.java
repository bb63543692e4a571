package app.ui.guild.depot;

import app.action.ActionWindow;

/** Stand-in for the depot window (action code 1). */
public final class Inventory extends ActionWindow {
    public static final Inventory instance = new Inventory();

    private Inventory() {
        super(1);
    }
}
