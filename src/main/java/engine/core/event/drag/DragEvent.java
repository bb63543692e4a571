package engine.core.event.drag;

import engine.core.event.pointer.PointerEvent;
import engine.ui.element.GraphicElement;
import engine.widget.base.Widget;

/** A drag of an item: source is the dragged widget, id the item, origin where the press was. */
public class DragEvent extends PointerEvent {
    public DragEvent() {
    }

    public DragEvent(Widget widget, PointerEvent pointer, short itemId) {
        setOrigin(pointer.getOrigin());
        source = (GraphicElement) widget;
        id = itemId;
    }
}
