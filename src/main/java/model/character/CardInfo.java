package model.character;

/**
 * A card of the home screen's card list. It is handed to PlayerDeltaApplier.createIcon, which
 * takes the profile's own card type, so it sits below that type in the card chain.
 */
public class CardInfo extends model.card.CardInfo {
    public CardInfo() {
    }
}
