package app.achievement;

/** The key and state of one list row, for its buttons. */
final class QuestRef {
    final short key;
    final byte state;

    QuestRef(short key, byte state) {
        this.key = key;
        this.state = state;
    }
}
