/*
 * Sends a remove request for a slot's card under packet id 8217 and clears the slot locally. Cards
 * of type 32 get a notice and stay in the slot. Unlike the other request actions, this one sets no
 * owner id, uses destination 3 and accepts a null event.
 */
package app.dialog;

import android.util.Log;

import com.game.app.App;
import com.game.app.R;

import app.tip.TipManager;
import data.card.MoveRequest;
import data.card.Slot;
import engine.action.ActionListener;
import engine.event.ActionEvent;
import engine.net.Packet;

public final class RemoveRequestAction implements ActionListener
{
    private static final boolean assertionsDisabled = !CardActionPanel.class
            .desiredAssertionStatus();

    /**
     * 目标栏位
     */
    private Slot target;

    private byte level = 1;

    public RemoveRequestAction(Slot target)
    {
        if (!assertionsDisabled && target == null)
        {
            throw new AssertionError(Log.e(getClass()
                    .getName(), "execute # error!"));
        }

        this.target = target;
        this.level = 1;
    }

    @Override
    public final void execute(ActionEvent event)
    {
        TipManager.getInstance().hide();

        // An empty slot does nothing at all, not even a log entry.
        if (target.getCard() != null)
        {
            // 按卡牌类型处理
            switch (target.getCard().getType())
            {
                // A type 32 card shows its notice and is not removed.
                case 32:
                    App.showNotice(App.getInstance().getString(R.string.cx));
                    return;
                // Type 4 only hides the tip again and then goes on to the request like any other
                // type.
                case 4:
                    TipManager.getInstance().hide();
                    break;
            }

            MoveRequest request = new MoveRequest();

            request.setSlotIndex(this.target.getIndex());
            request.setLevel(this.level);
            request.setDestination(3);

            Packet packet = Packet
                    .create((short) 8217);
            packet.write(request);

            App.getInstance().getNetwork().send(packet);
            target.setCard(null);

            // A null event is accepted; this check keeps execute from throwing on it.
            if (event != null)
            {
                event.consume();
            }
        }
    }
}
