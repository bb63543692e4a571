package game.player;

/** A card under this name; see proto.role.CardInfo. */
public class CardInfo extends game.model.CardInfo {
    public CardInfo() {
    }
}
