package engine.event.type.message;

/** An event or event key, under its name in this package; see engine.core.event.Event. */
public class ClickEvent extends engine.event.core.type.ClickEvent {
}
