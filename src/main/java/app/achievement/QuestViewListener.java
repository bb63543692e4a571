package app.achievement;

/** A row's view button: sends the row's key; the reply 12548 shows the entry in QuestTracker. */
final class QuestViewListener extends RowRequestListener {
    /** The view request opcode. */
    static final short REQUEST = 12547;

    QuestViewListener(QuestRef ref) {
        super(ref, REQUEST);
    }
}
