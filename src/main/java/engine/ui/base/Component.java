package engine.ui.base;

import engine.widget.cell.Cell;

/** The widget base under this name: the widget-base chain, above its bottom. */
public class Component extends Cell {
    public Component() {
    }
}
