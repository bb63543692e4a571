package engine.ui;

/** Placement constants for layers, anchors and sides; widgets read them by name. */
public enum Layer {
    top
}
