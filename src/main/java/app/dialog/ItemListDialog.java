package app.dialog;

import com.game.ui.GamePanel;

/** A window listing an item's ingredients; the tips and actions on them close it through hide(). */
public abstract class ItemListDialog extends GamePanel {
    protected ItemListDialog() {
    }
}
