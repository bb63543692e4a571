package app.choice;

import engine.event.ActionListener;
import engine.input.ActionEvent;

/** An option chosen in the details: a toast tells what it does. */
final class OptionSelectListener implements ActionListener {
    final DetailPanel detail;
    final ChoicePanel owner;

    OptionSelectListener(DetailPanel detail, ChoicePanel owner) {
        this.detail = detail;
        this.owner = owner;
    }

    @Override
    public final void onClick(ActionEvent event) {
        com.game.app.GameApp.toast(ChoicePanel.optionNamesB[detail.listBox.getSelection()[0]]);
    }
}
