package app.trade;

import app.graphics.Format;

import engine.layout.CellRenderer;
import engine.widget.base.Widget;
import engine.widget.grid.GridCell;

import proto.item.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one item cell of the upgrade screen: the item's icon, nothing when empty; a checked cell
 * is framed. position is the container code of the cells (8).
 */
final class TradeSlot extends CellRenderer {
    Item item;
    final byte position;
    boolean checked;

    TradeSlot(Item item, byte position) {
        this.position = position;
        setItem(item);
    }

    final void setItem(Item item) {
        this.item = item;
        setBitmaps(item == null ? null : Format.iconOf(item), null);
        setChecked(checked);
    }

    final void setChecked(boolean checked) {
        this.checked = checked && item != null;
        borderColor = this.checked ? 0xFFFFFF00 : 0;
        borderWidth = 2;
    }

    /** The item cells under the widget, in order. */
    static List<TradeSlot> cellsOf(Widget widget) {
        List<TradeSlot> cells = new ArrayList<>();
        if (widget instanceof GridCell && widget.getRenderer() instanceof TradeSlot)
            cells.add(widget.getRenderer());
        for (Widget child : widget.getChildren())
            cells.addAll(cellsOf(child));
        return cells;
    }
}
