package proto.common;

/** The colour markup a level's text is shown in: one colour per level, the last for all above. */
public final class LevelText {
    private static final String[] COLORS = {"FFFFFFFF", "FF00FF00", "FF00AEEF", "FFCC66FF", "FFFFA500"};

    private LevelText() {
    }

    public static String format(int level) {
        return "@{#" + COLORS[Math.max(0, Math.min(level, COLORS.length - 1))] + "}";
    }
}
