package model.player;

/** A card (hero), under its name in this package; see proto.role.CardInfo. */
public class CardInfo extends data.role.CardInfo {
    public CardInfo() {
    }
}
