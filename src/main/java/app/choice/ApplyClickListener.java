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
        boolean allow = true;

        if (this.detail.selected != null) {
            if (this.detail.selected.getItem() != null) {
                ItemStats entry = this.detail.selected
                        .getItem().getStats();
                byte[] what = this.detail.listBox.getSelection();
                byte[] asign = entry.getAttributeTypes();
                if (asign == null || asign.length <= 0) {
                    if (what[0] > 0) {
                        allow = false;
                        com.game.app.GameApp.toast(com.game.app.GameApp.get()
                                .getString(com.game.app.R.string.fJ)
                                + ChoicePanel.optionNamesA[what[0]]);
                    }
                } else if (asign.length == 1) {
                    if (what[0] == 2) {
                        allow = false;
                        com.game.app.GameApp.toast(com.game.app.GameApp.get()
                                .getString(com.game.app.R.string.fI)
                                + ChoicePanel.optionNamesA[what[0]]);
                    }
                }
                if (allow) {
                    com.game.screen.Loading.show();
                    ItemInfo req = new ItemInfo();
                    req.setId(this.detail.selected
                            .getItem().getId());
                    req.setOption(what[0]);
                    req.setAction(17);
                    OutgoingPacket pack = OutgoingPacket.create((short) 8339);
                    pack.write(req);
                    com.game.app.GameApp.get().getConnection().send(pack);
                }
            }
        }
        event.consume();
    }
}
