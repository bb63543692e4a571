package engine.render;

/** Alignment constants; widgets read them by name (Left/Top, Center, Right/Bottom). */
public enum Align {
    Center
}
