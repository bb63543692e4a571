package model.profile;

/** A card name between proto.role.CardInfo (its members) and proto.player.CardInfo. */
public class CardInfo extends model.player.CardInfo {
    public CardInfo() {
    }
}
