package game.item;

/** An item, under its name in this package; see data.card.Card. */
public class Item extends game.card.Card {
    public Item() {
    }
}
