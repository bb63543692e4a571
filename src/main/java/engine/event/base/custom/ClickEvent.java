package engine.event.base.custom;

/** An event or event key, under its name in this package; see engine.core.event.Event. */
public class ClickEvent extends engine.core.event.click.ClickEvent {
}
