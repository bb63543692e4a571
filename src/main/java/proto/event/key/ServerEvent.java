package proto.event.key;

/** An event or event key, under its name in this package; see engine.core.event.Event. */
public class ServerEvent extends net.protocol.event.ServerEvent {
}
