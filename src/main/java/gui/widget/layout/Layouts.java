package gui.widget.layout;

/** Layout-kind constants; widgets read them by name. */
public enum Layouts {
    HORIZONTAL, VERTICAL, VERTICAL_CENTER, GRID
}
