/*
 * Sends a use request for a slot's card under packet id 8243 on behalf of the player's first role,
 * then clears the slot locally without waiting for a reply. An empty slot is only logged.
 */
package app.dialog;

import android.util.Log;

import com.game.app.App;
import com.game.app.R;

import app.player.PlayerData;
import app.tip.TipManager;
import data.card.MoveRequest;
import data.card.Slot;
import data.role.Profile;
import engine.action.ActionListener;
import engine.event.ActionEvent;
import engine.net.Packet;

public final class UseRequestAction implements ActionListener
{
    private static final boolean assertionsDisabled = !CardActionPanel.class
            .desiredAssertionStatus();

    /**
     * 目标栏位
     */
    private Slot target;

    public UseRequestAction(Slot target)
    {
        // With assertions enabled, a null slot fails here, so execute dereferences target freely.
        if (!assertionsDisabled && target == null)
        {
            throw new AssertionError(Log.e(getClass()
                    .getName(), "execute # error!"));
        }

        this.target = target;
    }

    @Override
    public final void execute(ActionEvent event)
    {
        TipManager.getInstance().hide();

        if (target.getCard() == null)
        {
            // 此栏位上无卡牌
            Log.e(getClass().getName(), App.getInstance()
                    .getString(R.string.pt));
        }
        else
        {
            Profile player = PlayerData.instance.getProfile();
            MoveRequest request = new MoveRequest();

            // The profile must hold at least one role.
            request.setOwnerId(player.getRoles()[0].getId());
            // The level is fixed at 2; this class has no level field like the other request
            // actions.
            request.setLevel((byte) 2);
            request.setSlotIndex(this.target.getIndex());
            request.setDestination(31);

            Packet packet = Packet
                    .create((short) 8243);
            packet.write(request);

            App.getInstance().getNetwork().send(packet);
            target.setCard(null);
        }
    }
}
