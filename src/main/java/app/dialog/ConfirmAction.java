/*
 * Asks the player to confirm an action on the card in one slot, passing itself to
 * ConfirmActionListener as the accept callback. An empty slot only gets a message box, and a type
 * 32 card gets a notice instead of the confirmation.
 */
package app.dialog;

import com.game.app.App;
import com.game.app.R;

import app.tip.TipManager;
import data.card.Slot;
import engine.action.ActionListener;
import engine.event.ActionEvent;
import engine.widget.MessageBox;

public final class ConfirmAction implements ActionListener
{
    /**
     * 目标栏位
     */
    Slot target;

    byte level = 1;

    public ConfirmAction(Slot slot, byte level)
    {
        this.target = slot;
        this.level = level;
    }

    @Override
    public final void execute(ActionEvent event)
    {
        TipManager.getInstance().hide();

        if (target.getCard() == null)
        {
            // 此栏位上无卡牌
            MessageBox.show(App.getInstance().getString(R.string.pu));
        }
        else
        {
            // Type 32 cards stop here before any dialog opens, and the event is left unconsumed.
            if (target.getCard().getType() == 32)
            {
                App.showNotice(App.getInstance().getString(R.string.cv));
                return;
            }

            MessageBox.confirm(App.getInstance().getString(R.string.pY),
                    new ConfirmActionListener(this), null);
            // The event is consumed only on the path that opened the confirmation.
            event.consume();
        }
    }
}
