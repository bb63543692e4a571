package engine.ui.layout;

/** Placement constants for layers, anchors and sides; widgets read them by name. */
public enum Anchor {
    DEFAULT
}
