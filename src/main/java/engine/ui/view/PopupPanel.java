package engine.ui.view;

/** A popup name; the behaviour is in engine.widget.Popup. */
public class PopupPanel extends engine.widget.core.Popup {
    public PopupPanel() {
    }
}
