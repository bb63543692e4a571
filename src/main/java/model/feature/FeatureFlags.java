package model.feature;

import app.player.PlayerData;

/** Which features the player has unlocked: feature n is bit n % 8 of byte n / 8 of the profile's unlock flags. */
public final class FeatureFlags {
    public static final FeatureFlags instance = new FeatureFlags();

    private FeatureFlags() {
    }

    public boolean isUnlocked(short feature) {
        byte[] flags = PlayerData.instance.getProfile().getUnlockFlags();
        return flags != null && feature / 8 < flags.length && (flags[feature / 8] & 1 << feature % 8) != 0;
    }
}
