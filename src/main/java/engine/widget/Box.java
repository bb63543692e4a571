package engine.widget;

/** A container name; the behaviour is in engine.widget.Panel. */
public class Box extends Container {
    public Box() {
    }

    public Box(Enum<?> kind) {
        setLayout(kind);
    }
}
