package data.role;

/** A card (hero), under its name in this package; see proto.role.CardInfo. */
public class CardInfo extends proto.role.CardInfo {
    public CardInfo() {
    }
}
