package app.choice;

import engine.event.ActionListener;
import engine.input.ActionEvent;

/** Reply 8340, the refine refused: the wait that ApplyClickListener began ends. */
final class CancelListener implements ActionListener {
    final ChoicePanel panel;

    CancelListener(ChoicePanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(ActionEvent event) {
        com.game.screen.Loading.hide();
        event.consume();
    }
}
