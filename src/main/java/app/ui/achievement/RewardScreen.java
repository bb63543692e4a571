package app.ui.achievement;

import app.action.ActionWindow;

/** Stand-in for the guild reward window (action code 9 in any mode but 0). */
public final class RewardScreen extends ActionWindow {
    public static final RewardScreen instance = new RewardScreen();

    private RewardScreen() {
        super(9);
    }
}
