package model.item;

/** One of a card's equipment slots, under its name in this package; see data.card.Slot. */
public class EquipSlot extends game.item.ItemSlot {
    public EquipSlot() {
    }
}
