package app.tavern.gamble;

/** The lobby a claimed result returns to: the slot screen. */
final class GambleLobby {
    static final GambleScreen instance = GambleScreen.INSTANCE;

    private GambleLobby() {
    }
}
