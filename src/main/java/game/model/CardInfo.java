package game.model;

/** A card under the HUD's name; see proto.role.CardInfo. */
public class CardInfo extends data.role.CardInfo {
    public CardInfo() {
    }
}
