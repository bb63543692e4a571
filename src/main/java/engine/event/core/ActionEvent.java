package engine.event.core;

/** An event or event key, under its name in this package; see engine.core.event.Event. */
public class ActionEvent extends engine.event.base.ActionEvent {
}
