package engine.widget;

/** A container name; the behaviour is in engine.widget.Panel. */
public class Container extends engine.ui.Container {
    public Container() {
    }
}
