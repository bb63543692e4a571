package model.feature.state;

import business.task.Tasks;
import game.model.GameData;

/** The action bars' view of business.task.Tasks: unlocks, notices and the uses left. */
public final class FeatureManager {
    /** The counts the status bar shows on the mode and info slots. */
    public static final GameData counters = GameData.instance;

    private FeatureManager() {
    }

    public static boolean isUnlocked(short code) {
        return Tasks.tasks.isUnlocked(code);
    }

    public static boolean hasNotice(short code) {
        return Tasks.tasks.isActive(code);
    }
}
