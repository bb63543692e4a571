package model.card;

/** A card under this name; see proto.role.CardInfo. */
public class CardInfo extends proto.role.CardInfo {
    public CardInfo() {
    }
}
