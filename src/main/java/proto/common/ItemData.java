package proto.common;

/** The concrete item that a slot holds; every item name is a supertype of it (see data.card.Card). */
public class ItemData extends model.item.ItemType {
    public ItemData() {
    }
}
