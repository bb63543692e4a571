package engine.layout;

/** Alignment constants; widgets read them by name (Left/Top, Center, Right/Bottom). */
public enum VerticalAlign {
    Center
}
