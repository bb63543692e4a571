package game.item;

/** An item's level, attributes and recipe, under its name in this package; see model.item.ItemStats. */
public class Recipe extends model.item.ItemStats {
    public Recipe() {
    }
}
