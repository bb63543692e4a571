package game.card;

/** An item (a card when it sits in a card slot) under the market's name; see data.card.Card. */
public class Card extends data.card.Card {
    public Card() {
    }
}
