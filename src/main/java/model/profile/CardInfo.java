package model.profile;

/** A card name between proto.role.CardInfo (its members) and proto.player.CardInfo. */
public class CardInfo extends proto.role.CardInfo {
    public CardInfo() {
    }
}
