package gui.widget.arrange;

/** Layout-kind constants; widgets read them by name. */
public enum Arrangement {
    ROW, ROW_END, COLUMN, FLOW
}
