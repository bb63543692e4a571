package data.info;

import model.feature.FeatureManager;

import java.util.ArrayList;
import java.util.List;

/** The feature gate under the gamble window's name, with the info entries registered for it. */
public class InfoRegistry extends FeatureManager {
    public static final InfoRegistry instance = new InfoRegistry();
    public final List<InfoMessage> entries = new ArrayList<InfoMessage>();

    public boolean isEnabled(short feature) {
        return isUnlocked(feature);
    }
}
