package engine.widget;

/** The grid under this name; see engine.widget.GridPanel. */
public class Grid extends engine.ui.GridPanel {
    public Grid(int rows, int columns) {
        super(rows, columns);
    }
}
