/*
 * Handles the submit button. It does nothing until GamblingScreen has a request from showResult,
 * then checks gold and level before sending. With zero gold it may show the same info panel that
 * OutOfGoldListener shows, and then stops. Below level 4 it opens a two-button confirmation whose
 * second button uses ProceedClickListener; otherwise it calls sendRequest directly. The click is
 * consumed on every path.
 */
package app.tavern.gamble;

import com.game.app.App;
import com.game.app.R;
import com.game.window.MessageBox;

import app.player.PlayerData;
import app.ui.dialog.PagedItemPanel;
import data.info.InfoMessage;
import data.info.InfoRegistry;
import data.player.PlayerProfile;
import engine.core.event.ActionEvent;
import engine.core.listener.ActionListener;

final class SubmitClickListener implements ActionListener
{
    final GamblingScreen screen;

    SubmitClickListener(GamblingScreen screen)
    {
        this.screen = screen;
    }

    @Override
    public final void onAction(ActionEvent event)
    {
        // Until showResult stores a request there is no id to send, so the click is only consumed.
        if (screen.request != null)
        {
            // get player profile
            final PlayerProfile profile = PlayerData.instance.getProfile();

            // check funds
            if (profile.getGold() == 0)
            {
                // With no gold, the info panel appears only if entry 19 is enabled, the same
                // choice OutOfGoldListener makes. Either way the level check and the send are
                // skipped.
                if (InfoRegistry.instance.isEnabled((short) 19))
                {
                    // check count
                    if (InfoRegistry.instance.entries.size() > 0)
                    {
                        InfoMessage info = new InfoMessage();

                        info.setTitle(App.get().getString(R.string.ns));
                        info.setText("@{#FFFFFFFF}" + App.get().getString(R.string.lj));
                        info.setType((short) 19);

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

                // Consumed here because the return skips the consume at the end of the method.
                event.consume();

                return;
            }

            // Level 3 or lower gets the dialog, and level 4 and up sends at once. The first button
            // is added with a null listener.
            if (profile.getLevel() < 4)
            {
                screen.dialog = MessageBox.create(App.get().getString(R.string.mW));
                screen.dialog.addButton(App.get().getString(R.string.bV), null);
                // ProceedClickListener receives this listener rather than the screen, and the
                // dialog is kept in screen.dialog.
                screen.dialog.addButton(App.get().getString(R.string.tl), new ProceedClickListener(this));
                screen.dialog.show();
            }

            else
            {
                screen.sendRequest();
            }
        }

        event.consume();
    }
}
