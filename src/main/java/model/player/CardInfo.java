package model.player;

/** A card (hero) under the slot screen's name; see proto.role.CardInfo. */
public class CardInfo extends model.character.CardInfo {
    public CardInfo() {
    }
}
