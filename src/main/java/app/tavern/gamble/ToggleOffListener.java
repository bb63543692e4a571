/*
 * Returns the screen to mode 0 when a click reaches the first row, restoring the starting icon
 * images. It consumes the click either way; in mode 0 nothing changes.
 */
package app.tavern.gamble;

import com.game.app.R;

import app.ui.image.ImageLoader;
import engine.core.event.ActionEvent;
import engine.core.listener.ActionListener;

final class ToggleOffListener implements ActionListener
{
    final GamblingScreen screen;

    ToggleOffListener(GamblingScreen screen)
    {
        this.screen = screen;
    }

    @Override
    public final void onAction(ActionEvent event)
    {
        if (screen.mode > 0)
        {
            screen.firstRowIcon.setImage(ImageLoader.load(R.drawable.dO));
            screen.secondRowIcon.setImage(ImageLoader.load(R.drawable.dN));

            screen.mode = 0;
        }

        event.consume();
    }
}
