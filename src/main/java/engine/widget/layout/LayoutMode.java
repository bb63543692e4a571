package engine.widget.layout;

/** Layout-kind constants; widgets read them by name. */
public enum LayoutMode {
    HORIZONTAL, HORIZONTAL_CENTER, HORIZONTAL_FLOW, VERTICAL, VERTICAL_FILL, VERTICAL_FLOW
}
