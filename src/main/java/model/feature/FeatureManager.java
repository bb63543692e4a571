package model.feature;

import app.player.PlayerData;

/** Which features the player has unlocked: the profile's unlock flags, one byte per feature id. */
public class FeatureManager {
    public static final FeatureManager instance = new FeatureManager();

    protected FeatureManager() {
    }

    public boolean isUnlocked(short feature) {
        byte[] flags = PlayerData.instance.getProfile().getUnlockFlags();
        return flags != null && feature >= 0 && feature < flags.length && flags[feature] != 0;
    }
}
