package engine.core.event.pointer;

import gui.event.data.ActionEvent;

/** An event or event key, under its name in this package; see engine.core.event.Event. */
public class PointerEvent extends ActionEvent {
}
