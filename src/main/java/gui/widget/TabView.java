package gui.widget;

/** Tabs under this name; see engine.ui.TabPanel. */
public class TabView extends engine.widget.TabView {
    public TabView() {
    }
}
