package app.ui.achievement;

import app.action.ActionWindow;

/** Stand-in for the achievement summary window (action code 77). */
public final class AchievementSummary extends ActionWindow {
    public static final AchievementSummary instance = new AchievementSummary();

    private AchievementSummary() {
        super(77);
    }
}
