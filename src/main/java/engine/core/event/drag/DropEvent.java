package engine.core.event.drag;

import engine.widget.base.Widget;

/** An event or event key, under its name in this package; see engine.core.event.Event. */
public class DropEvent extends DragEvent {
    /** The dragged widget of a drop, whatever widget name it was made as (Event.source holds only elements). */
    public Widget source;

    @Override
    public void setOrigin(Widget origin) {
        super.setOrigin(origin);
        source = origin;
    }
}
