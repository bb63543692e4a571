package engine.widget.base;

/** A popup name; the behaviour is in engine.widget.Popup. */
public class PopupPanel extends engine.ui.view.PopupPanel {
    public PopupPanel() {
    }
}
