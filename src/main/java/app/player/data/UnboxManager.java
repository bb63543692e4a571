package app.player.data;

/**
 * Stand-in for the box being opened, if any, whose count the status bar shows on the arena slot;
 * no packet names one: the chosen unbox packet (app.player.PlayerSync.UNBOX, 8214) sets it.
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
