package engine.ui.widget;

/** A container name; the behaviour is in engine.widget.Panel. */
public class Panel extends engine.ui.Panel {
    public Panel() {
    }
}
