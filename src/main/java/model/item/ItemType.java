package model.item;

/** An item kind, under its name in this package; see data.card.Card. */
public class ItemType extends data.card.Card {
    public ItemType() {
    }
}
