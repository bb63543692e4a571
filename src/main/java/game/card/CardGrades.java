package game.card;

/** The experience a card of each grade gives when another card absorbs it, before its level is added. */
public final class CardGrades {
    public static final int[] baseValues = {10, 20, 40, 80, 160, 320};

    private CardGrades() {
    }
}
