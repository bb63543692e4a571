package engine.widget;

/** Tabs under this name; see engine.ui.TabPanel. */
public class TabPanel extends engine.ui.TabPanel {
    public TabPanel() {
    }
}
