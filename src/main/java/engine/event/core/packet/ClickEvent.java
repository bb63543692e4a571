package engine.event.core.packet;

/** An event or event key, under its name in this package; see engine.core.event.Event. */
public class ClickEvent extends engine.event.base.custom.ClickEvent {
}
