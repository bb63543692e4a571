package game.card;

/** A slot under the market's name; see data.card.Slot. */
public class CardSlot extends data.card.Slot {
    public CardSlot() {
    }
}
