package gui.widget;

/** A container name; the behaviour is in engine.widget.Panel. */
public class Panel extends engine.ui.widget.Panel {
    public Panel() {
    }
}
