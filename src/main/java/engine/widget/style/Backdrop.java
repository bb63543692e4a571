package engine.widget.style;

/** Style presets; widgets read them by name. */
public enum Backdrop {
    DEFAULT
}
