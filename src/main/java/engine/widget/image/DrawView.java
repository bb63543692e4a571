package engine.widget.image;

/** A container name that subclasses draw on; the behaviour is in engine.widget.Panel. */
public class DrawView extends engine.widget.Box {
    public DrawView() {
    }
}
