package engine.widget.layout;

/** Layout-kind constants; widgets read them by name. */
public enum LayoutType {
    HORIZONTAL, HORIZONTAL_CENTER, HORIZONTAL_CENTERED, ROW, ROW_CENTER, VERTICAL, VERTICAL_CENTERED, VERTICAL_LEFT, FLOW, STACK, ANCHOR, DOCK
}
