package model.item;

/** A slot and the item in it (getType), under its name in this package; see data.card.Slot. */
public class Item extends data.card.Slot {
    public Item() {
    }
}
