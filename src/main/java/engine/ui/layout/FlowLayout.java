package engine.ui.layout;

/** Layout-kind constants; widgets read them by name. */
public enum FlowLayout {
    ROW, COLUMN, CENTER
}
