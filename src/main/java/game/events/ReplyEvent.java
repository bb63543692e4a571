package game.events;

/** An event or event key, under its name in this package; see engine.core.event.Event. */
public class ReplyEvent extends NoticeEvent {
}
