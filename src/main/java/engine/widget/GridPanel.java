package engine.widget;

import engine.widget.base.Widget;
import engine.widget.image.ImageFrame;

/**
 * A grid, top of the grid chain: rows by columns of equal cells filled left to right, top to
 * bottom, each child laid out in its cell by its own size and alignment; rows past the last go
 * on below (scrolled when scrollable). Wrapped, it is as big as its biggest child times the grid.
 */
public class GridPanel extends ImageFrame {
    protected int rows, columns;

    public GridPanel(int rows, int columns) {
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
    }

    /** A cell with no size rule of its own fills its place in the grid. */
    @Override
    public void add(Widget cell) {
        super.add(cell);
        if (wrapsContent(cell))
            cell.fillParent();
    }

    public void addCell(Widget cell) {
        add(cell);
    }

    @Override
    protected int measureWidth() {
        int w = 0;
        for (Widget c : children)
            if (c.isVisible())
                w = Math.max(w, c.getPreferredWidth());
        return w * columns + gap * (columns - 1) + paddingLeft + paddingRight;
    }

    @Override
    protected int measureHeight() {
        int h = 0;
        for (Widget c : children)
            if (c.isVisible())
                h = Math.max(h, c.getPreferredHeight());
        return h * rows + gap * (rows - 1) + paddingTop + paddingBottom;
    }

    @Override
    protected void layoutChildren() {
        int cw = (width - paddingLeft - paddingRight - gap * (columns - 1)) / columns;
        int ch = (height - paddingTop - paddingBottom - gap * (rows - 1)) / rows;
        int i = 0;
        for (Widget c : children) {
            if (!c.isVisible())
                continue;
            c.layout(x + paddingLeft + i % columns * (cw + gap), y + paddingTop + i / columns * (ch + gap), cw, ch);
            i++;
        }
    }
}
