package model.text;

/** Text colours for the rich-text markup, as AARRGGBB hex: white, green, grey, yellow, red. */
public final class Colors {
    public static final String[] table = {"ffffffff", "ff00ff00", "ffa0a0a0", "ffffff00", "ffff0000"};

    private Colors() {
    }
}
