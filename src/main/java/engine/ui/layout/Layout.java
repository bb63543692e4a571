package engine.ui.layout;

/** Layout-kind constants; widgets read them by name. */
public enum Layout {
    HORIZONTAL, HORIZONTAL_CENTERED, VERTICAL, GRID, BORDER
}
