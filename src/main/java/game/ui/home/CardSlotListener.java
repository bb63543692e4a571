package game.ui.home;

import engine.event.base.ActionEvent;
import engine.event.listener.ActionListener;
import model.character.CardInfo;

/** Taps on a filled card slot: taken; no action is known for them. */
final class CardSlotListener implements ActionListener {
    final CardInfo card;

    CardSlotListener(CardInfo card) {
        this.card = card;
    }

    @Override
    public final void onEvent(ActionEvent ev) {
        ev.consume();
    }
}
