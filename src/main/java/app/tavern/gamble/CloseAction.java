package app.tavern.gamble;

import engine.core.action.ActionListener;
import engine.core.event.ActionEvent;

/** The result window's close button: closes it, which runs its onClose. */
final class CloseAction implements ActionListener {
    final ResultScreen screen;

    CloseAction(ResultScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAction(ActionEvent event) {
        screen.close();
        event.consume();
    }
}
