package engine.widget;

/** Placement constants for layers, anchors and sides; widgets read them by name. */
public enum Side {
    top
}
