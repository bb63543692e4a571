package proto.item;

/** A slot holding one item; an ItemIcon draws the item in it. */
public class ItemSlot {
    private Item item;

    public void setData(Item item) { this.item = item; }

    public Item getItem() { return item; }
}
