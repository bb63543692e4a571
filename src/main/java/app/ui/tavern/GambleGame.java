package app.ui.tavern;

import app.tavern.gamble.GambleScreen;

/**
 * The gamble table that action code 38 shows: the slot screen, back to its bare tiles. The code
 * names nothing that setup's values set.
 */
public final class GambleGame {
    public static final GambleGame table = new GambleGame();

    private GambleGame() {
    }

    public void clear() {
        GambleScreen.INSTANCE.resetView();
    }

    public void setup(int first, int second, int third) {
    }

    public void show() {
        GambleScreen.INSTANCE.open();
    }
}
