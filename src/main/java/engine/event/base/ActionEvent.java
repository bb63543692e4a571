package engine.event.base;

/** An event or event key, under its name in this package; see engine.core.event.Event. */
public class ActionEvent extends engine.event.ActionEvent {
}
