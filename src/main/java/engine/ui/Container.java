package engine.ui;

/** A container name; the behaviour is in engine.widget.Panel. */
public class Container extends gui.widget.Panel {
    public Container() {
    }

    public Container(Enum<?> kind) {
        setLayout(kind);
    }
}
