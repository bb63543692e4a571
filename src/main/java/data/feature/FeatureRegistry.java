package data.feature;

import app.player.PlayerData;

/**
 * Which features (by action code) the player has unlocked, read from the profile's unlock flags.
 * Its other names (FeatureFlags, FeatureGuide, ItemUnlocks) are subclasses with their own
 * instance field.
 */
public class FeatureRegistry {
    public static final FeatureRegistry INSTANCE = new FeatureRegistry();

    protected FeatureRegistry() {
    }

    public boolean isEnabled(short id) {
        byte[] flags = PlayerData.instance.getProfile().getUnlockFlags();
        return flags != null && id >= 0 && id < flags.length && flags[id] != 0;
    }

    public boolean isUnlocked(short id) {
        return isEnabled(id);
    }

    public boolean isActive(short id) {
        return isEnabled(id);
    }
}
