package business.task;

import data.feature.FeatureRegistry;
import game.model.GameData;

/**
 * The action codes' flags: a code is unlocked when the profile's unlock flag of it is set, and
 * active while a notice of it waits for the player (GameData); running the code clears that.
 */
public class Tasks {
    public static final Tasks tasks = new Tasks();

    protected Tasks() {
    }

    public boolean isUnlocked(short code) {
        return FeatureRegistry.INSTANCE.isUnlocked(code);
    }

    public boolean isActive(short code) {
        return GameData.instance.hasNotice(code);
    }

    public void clear(short code) {
        GameData.instance.clearNotice(code);
    }
}
