package game.player;

/** A card under this name; see proto.role.CardInfo. */
public class CardInfo extends model.card.CardInfo {
    public CardInfo() {
    }
}
