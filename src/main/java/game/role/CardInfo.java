package game.role;

/** A card (hero), under its name in this package; see proto.role.CardInfo. */
public class CardInfo extends game.player.CardInfo {
    public CardInfo() {
    }
}
