package game.item;

/** The gold an item's next upgrade costs: 100 for each level it will have. */
public final class UpgradeCosts {
    private UpgradeCosts() {
    }

    public static int of(Item item) {
        return (item.getRecipe().getLevel() + 1) * 100;
    }
}
