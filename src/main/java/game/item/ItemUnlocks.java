package game.item;

/** The unlocked features, under its name in this package; see data.feature.FeatureRegistry. */
public class ItemUnlocks extends data.feature.FeatureRegistry {
    public static final ItemUnlocks instance = new ItemUnlocks();

    protected ItemUnlocks() {
    }
}
