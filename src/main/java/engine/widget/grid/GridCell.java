package engine.widget.grid;

import engine.graphics.Drawable;
import engine.widget.Grid;

/** A grid cell: a one-cell grid showing a background and a renderer drawable; the bottom of the grid chain. */
public class GridCell extends Grid {
    public GridCell() {
        super(1, 1);
    }

    public GridCell(Drawable background, Drawable renderer) {
        this();
        setBackground(background);
        setRenderer(renderer);
    }
}
