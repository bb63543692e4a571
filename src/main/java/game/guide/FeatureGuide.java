package game.guide;

/** The unlocked features, under its name in this package; see data.feature.FeatureRegistry. */
public class FeatureGuide extends data.feature.FeatureRegistry {
    public static final FeatureGuide instance = new FeatureGuide();

    protected FeatureGuide() {
    }
}
