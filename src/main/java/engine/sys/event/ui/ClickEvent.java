package engine.sys.event.ui;

/** An event or event key, under its name in this package; see engine.core.event.Event. */
public class ClickEvent extends engine.net.event.message.ClickEvent {
}
