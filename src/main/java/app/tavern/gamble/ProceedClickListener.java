package app.tavern.gamble;

import engine.core.event.ActionEvent;
import engine.core.listener.ActionListener;

/** The proceed button of the low-level box: sends the gamble after all (the box closes itself). */
final class ProceedClickListener implements ActionListener {
    final SubmitClickListener listener;

    ProceedClickListener(SubmitClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAction(ActionEvent event) {
        listener.screen.sendRequest();
        event.consume();
    }
}
