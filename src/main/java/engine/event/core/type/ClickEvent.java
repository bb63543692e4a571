package engine.event.core.type;

/** An event or event key, under its name in this package; see engine.core.event.Event. */
public class ClickEvent extends engine.event.core.packet.ClickEvent {
}
