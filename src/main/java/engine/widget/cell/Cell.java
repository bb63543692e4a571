package engine.widget.cell;

import engine.graphics.Drawable;
import gui.widget.base.Widget;

/** A cell of a grid or list: the widget base under this name, in the widget-base chain. */
public class Cell extends Widget {
    public Cell() {
    }

    public Cell(Drawable background, Drawable content) {
        setBackground(background);
        setImage(content);
    }
}
