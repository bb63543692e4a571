package app.achievement;

/** A row's action button (states 1 and 2): sends the row's key; the reply 12582 gives the row's new state. */
final class QuestProgressListener extends RowRequestListener {
    /** The row action request opcode. */
    static final short REQUEST = 12581;

    QuestProgressListener(QuestRef ref) {
        super(ref, REQUEST);
    }
}
