package proto.common;

/** The concrete item that the slots hold; every item name is a supertype of it (see game.card.Card). */
public class ItemData extends game.card.Card {
    public ItemData() {
    }
}
