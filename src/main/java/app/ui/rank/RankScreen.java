package app.ui.rank;

import game.ui.home.RankPanel;

/** The rank screen that action code 8 toggles: the rank panel. */
public final class RankScreen {
    public static final RankPanel instance = RankPanel.instance;

    private RankScreen() {
    }
}
