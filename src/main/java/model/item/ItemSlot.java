package model.item;

/** A slot holding one item, for an item icon. */
public class ItemSlot {
    private Item item;

    public Item getItem() { return item; }

    public void setItem(Item item) { this.item = item; }
}
