package engine.widget.style;

/** Style presets; widgets read them by name. */
public enum Style {
    ROW, COLUMN, CENTERED, FRAMED
}
