package engine.widget.style;

/** Layout-kind constants; widgets read them by name. */
public enum Layout {
    HORIZONTAL
}
