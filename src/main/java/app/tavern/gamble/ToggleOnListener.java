/*
 * Moves the screen to mode 1 on a click of the second row, swapping the row icons as
 * AmountChangeListener does. In mode 1 it leaves the state alone but still consumes the click.
 */
package app.tavern.gamble;

import com.game.app.R;

import app.ui.image.ImageLoader;
import engine.core.event.ActionEvent;
import engine.core.listener.ActionListener;

final class ToggleOnListener implements ActionListener
{
    final GamblingScreen screen;

    ToggleOnListener(GamblingScreen screen)
    {
        this.screen = screen;
    }

    @Override
    public final void onAction(ActionEvent event)
    {
        if (screen.mode == 0)
        {
            screen.secondRowIcon.setImage(ImageLoader.load(R.drawable.dO));
            screen.firstRowIcon.setImage(ImageLoader.load(R.drawable.dN));

            screen.mode = 1;
        }

        event.consume();
    }
}
