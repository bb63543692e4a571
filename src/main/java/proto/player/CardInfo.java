package proto.player;

/** The concrete card that the profile holds; every card name is a supertype of it. */
public class CardInfo extends game.player.CardInfo {
    public CardInfo() {
    }
}
