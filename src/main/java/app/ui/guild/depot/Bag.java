package app.ui.guild.depot;

import app.action.ActionWindow;

/** Stand-in for the bag window (action code 29). */
public final class Bag extends ActionWindow {
    public static final Bag instance = new Bag();

    private Bag() {
        super(29);
    }
}
