package app.player.data;

/**
 * The box being opened, if any, whose count the status bar shows on the arena slot; the server's
 * unbox packet (app.player.PlayerSync.UNBOX) sets it.
 */
public final class UnboxManager {
    public static final UnboxManager instance = new UnboxManager();
    private Entry current;

    private UnboxManager() {
    }

    public Entry getCurrent() {
        return current;
    }

    public void setCurrent(Entry current) {
        this.current = current;
    }

    /** A box with the count of its contents. */
    public static final class Entry {
        private final byte count;

        public Entry(byte count) {
            this.count = count;
        }

        public byte getCount() {
            return count;
        }
    }
}
