package engine.input.net;

/** An event or event key, under its name in this package; see engine.core.event.Event. */
public class ClickEvent extends engine.event.type.packet.ClickEvent {
}
