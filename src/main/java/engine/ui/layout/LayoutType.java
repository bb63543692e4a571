package engine.ui.layout;

/** Layout-kind constants; widgets read them by name. */
public enum LayoutType {
    HORIZONTAL, ROW, CENTERED_ROW, VERTICAL, COLUMN, FLOW, STACK, ABSOLUTE
}
