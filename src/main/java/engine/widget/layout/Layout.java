package engine.widget.layout;

/** Layout-kind constants; widgets read them by name. */
public enum Layout {
    ROW, COLUMN, COLUMN_CENTER, STACK, FREE
}
