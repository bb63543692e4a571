package model.item;

/** An item kind, under its name in this package; see data.card.Card. */
public class ItemType extends game.item.Item {
    public ItemType() {
    }
}
