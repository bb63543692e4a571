package model.card;

/** A card under the unit panel's name; see proto.role.CardInfo. */
public class CardInfo extends game.role.CardInfo {
    public CardInfo() {
    }
}
