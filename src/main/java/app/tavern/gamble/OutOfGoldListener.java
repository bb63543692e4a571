/*
 * Reacts to server event 4100, which GamblingScreen's constructor binds, by opening PagedItemPanel
 * with an info message when the player's gold is zero and registry entry 19 is enabled. The
 * message depends on whether the registry has any entries: the type 19 text if it does, the type
 * 20 text if it is empty. The event is not consumed here.
 */
package app.tavern.gamble;

import com.game.app.App;
import com.game.app.R;

import app.player.PlayerData;
import app.ui.dialog.PagedItemPanel;
import data.info.InfoMessage;
import data.info.InfoRegistry;
import engine.core.event.ActionEvent;
import engine.core.listener.ActionListener;

final class OutOfGoldListener implements ActionListener
{
    final GamblingScreen screen;

    OutOfGoldListener(GamblingScreen screen)
    {
        this.screen = screen;
    }

    @Override
    public final void onAction(ActionEvent event)
    {
        // out of gold and entry 19 enabled
        if (PlayerData.instance.getProfile().getGold() == 0 && InfoRegistry.instance.isEnabled((short) 19))
        {
            // check count
            if (InfoRegistry.instance.entries.size() > 0)
            {
                InfoMessage info = new InfoMessage();

                info.setTitle(App.get().getString(R.string.ns));
                info.setText("@{#FFFFFFFF}" + App.get().getString(R.string.lj));
                info.setType((short) 19);

                // setSelection, refresh and open run in that order, passing GamblingScreen's
                // single instance along with the message.
                PagedItemPanel.instance.setSelection(info, GamblingScreen.instance);
                PagedItemPanel.instance.refresh();
                PagedItemPanel.instance.open();
            }

            else
            {
                InfoMessage info = new InfoMessage();

                info.setTitle(App.get().getString(R.string.ne));
                info.setText("@{#FFFFFFFF}" + App.get().getString(R.string.nf));
                info.setType((short) 20);

                PagedItemPanel.instance.setSelection(info, GamblingScreen.instance);
                PagedItemPanel.instance.refresh();
                PagedItemPanel.instance.open();
            }
        }
    }
}
