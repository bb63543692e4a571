package app.ui.guild.depot;

import app.action.ActionWindow;

/** Stand-in for the stash window (action code 33). */
public final class Stash extends ActionWindow {
    public static final Stash instance = new Stash();

    private Stash() {
        super(33);
    }
}
