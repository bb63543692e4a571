/*
 * Opens the shared action menu centred on its row for the profile set last; the row is fixed at
 * construction, and the profile stays null until setProfile runs.
 */
package game.ui.home;

import android.graphics.Rect;

import engine.event.base.ActionEvent;
import engine.event.listener.ActionListener;
import engine.widget.Container;
import model.character.CharacterProfile;

/** A rank row: opens the action menu on the row's player, at the row. */
final class RankRowListener implements ActionListener {
    final Container row;
    private CharacterProfile profile;

    RankRowListener(Container row) {
        this.row = row;
    }

    void setProfile(CharacterProfile profile) {
        this.profile = profile;
    }

    @Override
    public final void onEvent(ActionEvent ev) {
        // Bounds are read at tap time, so the menu lands where the row is now.
        Rect bounds = row.getScreenBounds();
        ActionMenu.instance.showAt(profile, bounds.centerX(), bounds.centerY());
        ActionMenu.instance.show();
        ev.consume();
    }
}
