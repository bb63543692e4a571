package engine.graphics;

/** Alignment constants; widgets read them by name (Left/Top, Center, Right/Bottom). */
public enum HorizontalAlign {
    Left, Center, Right
}
