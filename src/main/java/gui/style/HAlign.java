package gui.style;

/** Alignment constants; widgets read them by name (Left/Top, Center, Right/Bottom). */
public enum HAlign {
    Center, Right
}
