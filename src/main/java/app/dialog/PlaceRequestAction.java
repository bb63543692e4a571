/*
 * Sends a place request for the card in one slot on behalf of the player's first role, then clears
 * the slot locally without waiting for a reply. An empty slot is only logged.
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

public final class PlaceRequestAction implements ActionListener
{
    private static final boolean assertionsDisabled = !CardActionPanel.class
            .desiredAssertionStatus();

    /**
     * 目标栏位
     */
    private Slot target;

    private byte level = 1;

    public PlaceRequestAction(Slot target)
    {
        // When assertions are enabled, a null slot is rejected here, so execute never sees one.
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

            // The profile must hold at least one role, because index 0 is always used.
            request.setOwnerId(player.getRoles()[0].getId());
            request.setSlotIndex(this.target.getIndex());
            request.setLevel(this.level);
            // The request carries the slot index, level 1 and destination 31, and is sent under
            // packet id 8242.
            request.setDestination(31);

            Packet packet = Packet
                    .create((short) 8242);
            packet.write(request);

            App.getInstance().getNetwork().send(packet);
            target.setCard(null);
        }
    }
}
