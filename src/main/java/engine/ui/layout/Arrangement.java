package engine.ui.layout;

/** Layout-kind constants; widgets read them by name. */
public enum Arrangement {
    ROW, COLUMN, CENTERED_COLUMN
}
