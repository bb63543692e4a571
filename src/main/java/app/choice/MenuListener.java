/*
 * On a tab choice, refreshes the page at the selected index of the owner's option list, casting
 * page 0 to ItemPanel and page 1 to ChoicePanel.
 */
package app.choice;

import gui.event.data.ActionEvent;
import gui.event.handler.ActionListener;

/** A tab of MenuScreen chosen: its page shows the player's current data. */
final class MenuListener implements ActionListener {
    final MenuScreen owner;

    MenuListener(MenuScreen screen) {
        this.owner = screen;
    }

    @Override
    public final void onEvent(ActionEvent e) {
        // Any other index does nothing, and the event is not consumed.
        switch (owner.optionList.getSelectedIndex()) {
            case 0:
                ((ItemPanel) owner.optionList.getPage(0)).refresh();
                break;
            case 1:
                ((ChoicePanel) owner.optionList.getPage(1)).refresh();
                break;
        }
    }
}
