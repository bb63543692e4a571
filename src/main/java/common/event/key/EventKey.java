package common.event.key;

import proto.event.key.ResponseEvent;

/** An event or event key, under its name in this package; see engine.core.event.Event. */
public class EventKey extends ResponseEvent {
}
