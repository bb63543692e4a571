package gui.event.handler;

/** A listener, under its name in this package; see engine.event.listener.ActionListener. */
public interface ActionListener extends engine.event.listener.ActionListener {
}
