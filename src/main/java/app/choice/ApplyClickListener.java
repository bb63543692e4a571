/*
 * Handles the apply button of the detail panel: it reads the equipment the panel last showed and
 * the option picked in its option group, and then either shows a toast refusing that option or
 * shows the loading screen and sends a request packet with code 8339. ChoicePanel listens for a
 * reply with that same code, and ConfirmClickListener, run on that reply, is what hides the
 * loading screen again.
 */
package app.choice;

import engine.event.ActionListener;
import engine.input.ActionEvent;
import engine.net.OutgoingPacket;

import model.item.ItemInfo;
import model.item.ItemStats;

final class ApplyClickListener implements ActionListener {
    final DetailPanel detail;
    final ChoicePanel owner;

    ApplyClickListener(DetailPanel detailPanel, ChoicePanel choicePanel) {
        this.detail = detailPanel;
        this.owner = choicePanel;
    }

    @Override
    public final void onClick(ActionEvent event) {
        // Cleared only by the two refusal checks below; when no equipment or no item is selected,
        // nothing is sent whatever its value.
        boolean allow = true;

        if (this.detail.selected != null) {
            if (this.detail.selected.getItem() != null) {
                ItemStats stats = this.detail.selected
                        .getItem().getStats();
                byte[] selection = this.detail.listBox.getSelection();
                byte[] attributeTypes = stats.getAttributeTypes();
                // An item without attribute types accepts only option 0, one with a single type
                // refuses only option 2, and one with two or more types accepts every option. For
                // example, option 1 on an item with no types is refused, and the toast ends with
                // optionNamesA[1].
                if (attributeTypes == null || attributeTypes.length <= 0) {
                    if (selection[0] > 0) {
                        allow = false;
                        com.game.app.GameApp.toast(com.game.app.GameApp.get()
                                .getString(com.game.app.R.string.fJ)
                                + ChoicePanel.optionNamesA[selection[0]]);
                    }
                } else if (attributeTypes.length == 1) {
                    if (selection[0] == 2) {
                        allow = false;
                        com.game.app.GameApp.toast(com.game.app.GameApp.get()
                                .getString(com.game.app.R.string.fI)
                                + ChoicePanel.optionNamesA[selection[0]]);
                    }
                }
                if (allow) {
                    // Shown before sending; only ConfirmClickListener, on the 8339 reply, hides it
                    // again.
                    com.game.screen.Loading.show();
                    ItemInfo request = new ItemInfo();
                    request.setId(this.detail.selected
                            .getItem().getId());
                    request.setOption(selection[0]);
                    request.setAction(17);
                    OutgoingPacket packet = OutgoingPacket.create((short) 8339);
                    packet.write(request);
                    com.game.app.GameApp.get().getConnection().send(packet);
                }
            }
        }
        // Consumed on every path, including a refusal and the cases where nothing is selected.
        event.consume();
    }
}
