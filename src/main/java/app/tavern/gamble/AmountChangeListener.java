/*
 * Clamps the typed amount to what the player's gold allows, writes that amount times five into the
 * count label, and puts the screen into mode 1 on any edit. It writes GamblingScreen's inputField,
 * countLabel, row icons and mode directly.
 */
package app.tavern.gamble;

import com.game.app.App;
import com.game.app.R;

import app.player.PlayerData;
import app.ui.image.ImageLoader;
import engine.core.event.ActionEvent;
import engine.core.listener.ActionListener;

final class AmountChangeListener implements ActionListener
{
    final GamblingScreen screen;

    AmountChangeListener(GamblingScreen screen)
    {
        this.screen = screen;
    }

    @Override
    public final void onAction(ActionEvent event)
    {
        // validate text length
        final String input = screen.inputField.getText();

        if (input != null && input.length() > 0)
        {
            final int count = Integer.parseInt(input);
            // The cap is gold divided by five with integer division. With 23 gold the cap is 4:
            // typing 10 leaves 4, and typing 0 gives 1. With 3 gold the cap is 0, so typing 0
            // stays 0.
            int amount = PlayerData.instance.getProfile().getGold() / 5;

            // entries above the affordable amount are capped, zero becomes one if affordable
            if (count <= amount)
                amount = count == 0 && amount > 0 ? 1 : count;

            screen.inputField.setText("" + amount);
            screen.countLabel.setText((amount * 5) + App.get().getString(R.string.td));
        }

        // switch to second mode
        if (screen.mode == 0)
        {
            screen.secondRowIcon.setImage(ImageLoader.load(R.drawable.dO));
            screen.firstRowIcon.setImage(ImageLoader.load(R.drawable.dN));

            screen.mode = 1;
        }
    }
}
