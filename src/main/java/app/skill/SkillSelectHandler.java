package app.skill;

import engine.core.event.ActionListener;
import engine.core.input.ActionEvent;

/**
 * 选中的事件处理: reply 4106 to the use request ends the choice; the close handler, if one is set,
 * runs on it.
 */
final class SkillSelectHandler implements ActionListener {
    final SkillSelectScreen screen;

    SkillSelectHandler(SkillSelectScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onAction(ActionEvent event) {
        if (screen.closeHandler != null)
            screen.closeHandler.dispatch(event);
        event.consume();
    }
}
