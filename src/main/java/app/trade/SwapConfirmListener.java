package app.trade;

import engine.core.event.ActionEvent;
import engine.core.listener.ActionListener;

/**
 * OK of the merge confirm: sends the move of the source card onto the occupied target.
 */
final class SwapConfirmListener implements ActionListener {
    final TradeDropListener owner;
    final SlotImage source;
    final SlotImage target;

    SwapConfirmListener(TradeDropListener owner, SlotImage source, SlotImage target) {
        this.owner = owner;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void onClick(ActionEvent event) {
        TradeDropListener.sendTradeRequest(this.source, this.target);
    }
}
