package app.dialog;

import app.tip.TipManager;
import engine.sys.event.ActionEvent;
import engine.sys.listen.ActionListener;
import model.item.Item;

/** ActionMenu's row for a recipe item (category 4): shows the item's recipe in DetailPanel. */
final class OwnerAction implements ActionListener {
    final ActionMenu menu;
    Item item;

    OwnerAction(ActionMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onAction(ActionEvent event) {
        TipManager.getInstance().hide();
        DetailPanel.instance.setSelected(item);
        DetailPanel.instance.setSelectedType(item.getType());
        DetailPanel.instance.open();
        event.consume();
    }
}
