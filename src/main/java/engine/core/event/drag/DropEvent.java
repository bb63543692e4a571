package engine.core.event.drag;

/** An event or event key, under its name in this package; see engine.core.event.Event. */
public class DropEvent extends DragEvent {
}
