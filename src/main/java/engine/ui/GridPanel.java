package engine.ui;

/** The grid under this name; see engine.widget.GridPanel. */
public class GridPanel extends engine.widget.GridPanel {
    public GridPanel(int rows, int columns) {
        super(rows, columns);
    }
}
