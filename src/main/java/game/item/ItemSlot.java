package game.item;

/** A slot holding an item, under its name in this package; see data.card.Slot. */
public class ItemSlot extends game.card.CardSlot {
    public ItemSlot() {
    }
}
