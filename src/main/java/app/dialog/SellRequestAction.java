/*
 * Sends a sell request for a slot's card under packet id 8233 on behalf of the player's first
 * role, then clears the slot locally. When the team edit screen is closed, it is opened and
 * refreshed first. Cards whose type has bit 32 set get a notice and are not sent.
 */
package app.dialog;

import android.util.Log;

import com.game.app.App;
import com.game.app.R;

import app.formation.TeamEditScreen;
import app.player.PlayerData;
import app.tip.TipManager;
import data.card.Card;
import data.card.MoveRequest;
import data.card.Slot;
import data.role.Profile;
import engine.action.ActionListener;
import engine.event.ActionEvent;
import engine.net.Packet;

public final class SellRequestAction implements ActionListener
{
    private static final boolean assertionsDisabled = !CardActionPanel.class
            .desiredAssertionStatus();

    /**
     * 目标栏位
     */
    private Slot target;

    private byte level = 1;

    public SellRequestAction(Slot target)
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

        Card card = this.target.getCard();

        if (card == null)
        {
            // 此栏位上无卡牌
            Log.e(getClass().getName(), App.getInstance()
                    .getString(R.string.pt));
        }
        else
        {
            // This is a bit test, not an equality check: types 32, 33 and 48 are all refused,
            // while 16 passes.
            if ((card.getType() & 32) != 0)
            {
                App.showNotice(App.getInstance().getString(R.string.cw));
                return;
            }

            TeamEditScreen screen = TeamEditScreen.INSTANCE;
            // Opening and refreshing happen before the request is built; a screen that is already
            // open is left untouched.
            if (!screen.isOpened())
            {
                screen.open();
                screen.refreshTeam();
            }

            Profile player = PlayerData.instance.getProfile();
            MoveRequest request = new MoveRequest();

            // The profile must hold at least one role.
            request.setOwnerId(player.getRoles()[0].getId());
            request.setLevel(this.level);
            request.setSlotIndex(this.target.getIndex());
            request.setDestination(31);

            Packet packet = Packet
                    .create((short) 8233);
            packet.write(request);

            App.getInstance().getNetwork().send(packet);
            target.setCard(null);
        }
    }
}
