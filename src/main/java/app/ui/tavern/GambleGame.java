package app.ui.tavern;

import app.action.ActionWindow;

/**
 * The tavern game window (action code 38): its table is cleared and set up with three values
 * before it shows; what the values mean and what the table shows the code does not name.
 */
public final class GambleGame extends ActionWindow {
    public static final GambleGame table = new GambleGame();

    private GambleGame() {
        super(38);
    }

    /** Nothing the code names is on the table yet, so there is nothing to clear. */
    public void clear() {
    }

    /** The code names no part of the table that these values set. */
    public void setup(int first, int second, int third) {
    }
}
