package gui.widget;

/** A popup name; the behaviour is in engine.widget.Popup. */
public class DockPanel extends engine.ui.FloatingPanel {
    public DockPanel() {
    }
}
