package engine.ui.style;

/** Style presets; widgets read them by name. */
public enum Style {
    DEFAULT
}
