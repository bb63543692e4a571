/*
 * Stores the tapped row's id in the screen's selectedId and consumes the event; the event's origin
 * must be a SkillRow or the cast fails.
 */
package app.skill;

import engine.core.event.ActionListener;
import engine.core.input.ActionEvent;

/**
 * 列表项的事件处理: the tapped row's id becomes the selection.
 */
final class SkillItemHandler implements ActionListener {
    final SkillSelectScreen screen;

    SkillItemHandler(SkillSelectScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onAction(ActionEvent event) {
        screen.selectedId = ((SkillRow) event.getOrigin()).id;
        event.consume();
    }
}
