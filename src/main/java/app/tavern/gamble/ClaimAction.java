/*
 * Handles a tap on a gamble slot's icon by first recording on the screen whether the slot is gold.
 * For an occupied slot it then branches on the profile's pending reward count and claim state: it
 * can show a message, ask for confirmation, open the gamble directly or, when nothing is pending,
 * open a guide panel. Whatever branch ran, the screen's slots are then rebuilt, the shared
 * RewardState is cleared and the event is consumed.
 */
package app.tavern.gamble;

import com.game.app.GameApp;
import com.game.app.R;
import com.game.ui.Dialogs;

import app.player.PlayerData;
import app.ui.dialog.PagedItemPanel;
import app.ui.state.RewardState;
import engine.core.action.ComponentAction;
import engine.core.event.ActionEvent;
import engine.ui.element.GraphicElement;
import model.feature.FeatureManager;
import model.feature.GuideInfo;
import model.gamble.SlotInfo;
import model.player.Profile;

final class ClaimAction extends ComponentAction
{
    final GambleScreen screen;

    public ClaimAction(GambleScreen screen, GraphicElement slotPanel)
    {
        super(slotPanel);
        this.screen = screen;
    }

    @Override
    public final void onAction(ActionEvent event)
    {
        // The component is the SlotPanel passed in as slotPanel, and its data field holds the
        // SlotInfo it was last bound to.
        SlotInfo slot = ((SlotPanel) component).data;
        // This is set before the occupancy check, so tapping an empty slot also updates the flag.
        screen.isGoldReward = slot.isGold();
        if(slot.isOccupied())
        {
            Profile profile = PlayerData.instance.getProfile();
            if(profile.getPendingRewards() > 0)
            {
                // A claim state of 0 shows a message and resets the view, any other value below 4
                // asks for confirmation, and 4 or more opens the gamble at once.
                int claimState = profile.getClaimState();
                if(claimState == 0)
                {
                    Dialogs.showMessage(GameApp.getInstance().getString(R.string.lh));
                    screen.resetView();
                } else
                if(claimState < 4)
                {
                    screen.confirmDialog = Dialogs.createConfirm(GameApp.getInstance().getString(R.string.li));
                    screen.confirmDialog.addButton(GameApp.getInstance().getString(R.string.bV), null);
                    // The first button gets null as its action, and only the second runs
                    // ConfirmClaimAction, which is handed this action.
                    screen.confirmDialog.addButton(GameApp.getInstance().getString(R.string.tl), new ConfirmClaimAction(this));
                    screen.confirmDialog.show();
                } else
                {
                    screen.openGamble();
                }
            } else
            if(FeatureManager.instance.isUnlocked((short)19))
            {
                GuideInfo guide = new GuideInfo();
                guide.setTitle(GameApp.getInstance().getString(R.string.ns));
                guide.setMessage("@{#FFFFFFFF}" + GameApp.getInstance().getString(R.string.lj));
                guide.setFeatureId((short)19);
                // The guide is selected and the panel refreshed before open is called.
                PagedItemPanel.instance.setSelection(guide, GambleScreen.INSTANCE);
                PagedItemPanel.instance.refresh();
                PagedItemPanel.instance.open();
            }
        }
        screen.updateSlots();
        RewardState.pending = false;
        RewardState.count = 0;
        event.consume();
    }
}
