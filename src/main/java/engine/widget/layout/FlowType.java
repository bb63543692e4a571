package engine.widget.layout;

/** Layout-kind constants; widgets read them by name. */
public enum FlowType {
    ROW_REVERSE, COLUMN, COLUMN_STRETCH, WRAP
}
