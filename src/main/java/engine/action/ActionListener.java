package engine.action;

/** A listener, under its name in this package; see engine.event.listener.ActionListener. */
public interface ActionListener extends engine.sys.listen.ActionListener {
}
