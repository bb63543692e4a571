package game.ui.home;

import engine.event.base.ActionEvent;
import engine.event.listener.ActionListener;
import model.character.CardInfo;

/** Taps on a card's owner name: taken; no action is known for them. */
final class CardOwnerListener implements ActionListener {
    final CardInfo card;

    CardOwnerListener(CardInfo card) {
        this.card = card;
    }

    @Override
    public final void onEvent(ActionEvent ev) {
        ev.consume();
    }
}
