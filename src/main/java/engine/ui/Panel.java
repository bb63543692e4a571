package engine.ui;

/** A container name; the behaviour is in engine.widget.Panel. */
public class Panel extends engine.widget.Panel {
    public Panel() {
    }

    public Panel(Enum<?> kind) {
        setLayout(kind);
    }
}
