package model.feature;

/** The unlocked features, under its name in this package; see data.feature.FeatureRegistry. */
public class FeatureFlags extends data.feature.FeatureRegistry {
    public static final FeatureFlags instance = new FeatureFlags();

    protected FeatureFlags() {
    }
}
