/*
 * Hands the screen to SkillSelectScreen.submitUse, which sends the use request for the current
 * selection, then consumes the event; reply 4106 ends the choice through SkillSelectHandler.
 */
package app.skill;

import engine.core.event.ActionListener;
import engine.core.input.ActionEvent;

/**
 * 使用技能的事件处理: sends the use request for the selection.
 */
final class SkillUseHandler implements ActionListener {
    final SkillSelectScreen screen;

    SkillUseHandler(SkillSelectScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onAction(ActionEvent event) {
        SkillSelectScreen.submitUse(screen);
        event.consume();
    }
}
