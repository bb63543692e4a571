package engine.widget.core;

/** A popup name; the behaviour is in engine.widget.Popup. */
public class Popup extends engine.widget.Popup {
    public Popup() {
    }
}
