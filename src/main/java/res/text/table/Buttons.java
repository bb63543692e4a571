package res.text.table;

import game.events.ReplyEvent;

/** An event or event key, under its name in this package; see engine.core.event.Event. */
public class Buttons extends ReplyEvent {
}
