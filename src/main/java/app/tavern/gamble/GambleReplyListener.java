package app.tavern.gamble;

import data.message.GambleMessage;
import engine.core.event.ActionEvent;
import engine.core.listener.ActionListener;

/** Shows the reply to a gamble (0x3006, the one the request waits for): its count and log. */
final class GambleReplyListener implements ActionListener {
    final GamblingScreen screen;

    GambleReplyListener(GamblingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAction(ActionEvent event) {
        GambleMessage message = new GambleMessage();
        event.packet.read(message);
        screen.showResult(message);
        event.consume();
    }
}
