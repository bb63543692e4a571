package game.system.feature;

import app.player.PlayerData;

/** Whether a feature is on: the profile's unlock flag of that id is set. */
public final class FeatureSwitch {
    private FeatureSwitch() {
    }

    public static boolean isEnabled(short id) {
        byte[] flags = PlayerData.instance.getProfile().getUnlockFlags();
        return flags != null && id >= 0 && id < flags.length && flags[id] != 0;
    }
}
