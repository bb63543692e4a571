package engine.ui;

/** A popup name; the behaviour is in engine.widget.Popup. */
public class FloatingPanel extends engine.widget.base.PopupPanel {
    public FloatingPanel() {
    }
}
