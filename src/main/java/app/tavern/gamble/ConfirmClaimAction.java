package app.tavern.gamble;

import engine.core.action.ActionListener;
import engine.core.event.ActionEvent;

/** The proceed button of the claim confirmation: opens the gamble (the box closes itself). */
final class ConfirmClaimAction implements ActionListener {
    final ClaimAction action;

    ConfirmClaimAction(ClaimAction action) {
        this.action = action;
    }

    @Override
    public void onAction(ActionEvent event) {
        action.screen.openGamble();
        event.consume();
    }
}
