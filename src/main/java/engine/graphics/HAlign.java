package engine.graphics;

/** Alignment constants; widgets read them by name (Left/Top, Center, Right/Bottom). */
public enum HAlign {
    Left, Center, Right
}
