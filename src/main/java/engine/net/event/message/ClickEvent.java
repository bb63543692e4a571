package engine.net.event.message;

/** An event or event key, under its name in this package; see engine.core.event.Event. */
public class ClickEvent extends engine.input.net.ClickEvent {
}
