package engine.widget.layout;

/** Layout-kind constants; widgets read them by name. */
public enum BoxLayouts {
    HORIZONTAL, VERTICAL, GRID, STACK
}
