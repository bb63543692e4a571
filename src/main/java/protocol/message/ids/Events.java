package protocol.message.ids;

/** An event or event key, under its name in this package; see engine.core.event.Event. */
public class Events extends core.net.event.Events {
}
