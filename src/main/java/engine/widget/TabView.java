package engine.widget;

/** Tabs under this name; see engine.ui.TabPanel. */
public class TabView extends engine.ui.TabView {
    public TabView() {
    }
}
