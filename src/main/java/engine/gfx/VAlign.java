package engine.gfx;

/** Alignment constants; widgets read them by name (Left/Top, Center, Right/Bottom). */
public enum VAlign {
    Top, Center, Bottom
}
