/*
 * Single shared popup that shows a source component's content centred on a point and turns a press
 * on it into a drag of that item. show() stores the source and item id that ItemTipListener reads
 * on press, so show() must run before any press is handled.
 */
package app.ui.popup;

import engine.core.display.DisplayManager;
import engine.core.listener.ActionListener;
import engine.widget.Anchor;
import engine.widget.Popup;
import engine.widget.base.Component;

public final class ItemTipPanel extends Popup {
    /**
     * Created lazily on the first getInstance() call and reused afterwards.
     */
    private static ItemTipPanel instance = null;
    Component target = null;
    short itemId;
    private final ActionListener actionListener = new ItemTipListener(this);
    private final ActionListener closeListener = new ItemTipCloseListener(this);

    private ItemTipPanel() {
        setAnchor(Anchor.top);
        autoSize();
        setPressListener(actionListener);
        setCloseListener(closeListener);
        setShowEffect(defaultEffect);
        setHideEffect(defaultEffect);
    }

    public static ItemTipPanel getInstance() {
        if (instance == null) {
            instance = new ItemTipPanel();
        }
        return instance;
    }

    /**
     * Halving uses a right shift: content 80 wide centred at x = 200 is placed at x = 160.
     */
    public final void centerAt(int x, int y) {
        setPosition(x - (getContent().getWidth() >> 1), y - (getContent().getHeight() >> 1));
    }

    public final void show(Component source, short itemId, int x, int y) {
        assert source != null;
        this.target = source;
        setContent(source.getContent());
        this.itemId = itemId;
        // Placement runs after setContent so the new content's size is used.
        setPosition(x - (getContent().getWidth() >> 1), y - (getContent().getHeight() >> 1));
        DisplayManager.getInstance().showPopup(this);
        refresh();
    }
}
