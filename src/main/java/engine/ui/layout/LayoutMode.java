package engine.ui.layout;

/** Layout-kind constants; widgets read them by name. */
public enum LayoutMode {
    HORIZONTAL, VERTICAL, COLUMN, GRID, STACK, ANCHOR
}
