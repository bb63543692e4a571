package app.ui.skill;

import android.graphics.Rect;

import app.ui.tip.TipManager;

import engine.event.core.ActionEvent;
import engine.event.listener.ActionListener;
import engine.widget.Label;
import engine.widget.base.Widget;

import game.skill.SkillInfo;

/** A tap on a skill row: shows the skill's name as a tip under the row. */
public final class ItemClickHandler implements ActionListener {
    final SkillInfo skill;

    public ItemClickHandler(SkillInfo skill) {
        this.skill = skill;
    }

    @Override
    public void onAction(ActionEvent event) {
        Widget row = event.getOrigin();
        Rect bounds = row.getBounds();
        TipManager.getInstance().show(new Label(skill.getName(), -1, 18), bounds.left, bounds.bottom);
        event.consume();
    }
}
