package app.ui.achievement.reward;

import app.action.ActionWindow;

/** Stand-in for the reward board window (action code 79). */
public final class RewardBoard extends ActionWindow {
    public static final RewardBoard instance = new RewardBoard();

    private RewardBoard() {
        super(79);
    }
}
