/*
 * A centred screen of five caption and value rows, built once in the constructor; setQuest only
 * stores the entry, and onUpdate later copies its fields into the value labels and the title.
 * Until an entry is set, the values stay empty.
 */
package app.achievement;

import com.game.app.GameApp;
import com.game.app.R;
import com.game.core.Screen;

import engine.style.HAlign;
import engine.style.VAlign;
import engine.ui.Label;
import engine.ui.Panel;
import engine.ui.layout.Layout;
import game.model.Quest;

/** One list entry (reply 12548) under the list's column names: id, name, text, level and progress. */
public final class QuestTracker extends Screen {
    /**
     * Caption string ids, one row each in this order; onUpdate fills values by the same indexes,
     * so reordering here must be matched there.
     */
    private static final int[] CAPTIONS = {R.string.iN, R.string.pd, R.string.iO, R.string.tc, R.string.bL};
    public static final QuestTracker instance = new QuestTracker();

    /**
     * One value label per caption, sized from CAPTIONS so both arrays keep the same length.
     */
    private final Label[] values = new Label[CAPTIONS.length];
    private Quest quest;

    private QuestTracker() {
        setPercentSize(50, 50);
        setAlign(HAlign.Center, VAlign.Center);
        Panel rows = new Panel();
        rows.fillParent();
        rows.setLayout(Layout.VERTICAL);
        add(rows);
        for (int i = 0; i < CAPTIONS.length; i++) {
            Panel row = new Panel();
            row.fillWidth();
            row.setHeight(30);
            row.setLayout(Layout.HORIZONTAL);
            // Captions are white and take 40% of the row; values, in yellow (ARGB), take the other
            // 60%.
            Label caption = new Label(GameApp.getInstance().getString(CAPTIONS[i]), 0xFFFFFFFF, 20);
            caption.setPercentSize(40, 100);
            row.add(caption);
            values[i] = new Label("", 0xFFFFFF00, 20);
            values[i].setPercentSize(60, 100);
            row.add(values[i]);
            rows.add(row);
        }
    }

    public void setQuest(Quest quest) {
        this.quest = quest;
    }

    @Override
    public void onUpdate() {
        // With no entry set, the labels keep their previous text.
        if (quest == null)
            return;
        setTitle(quest.getName());
        values[0].setText("" + quest.getId());
        values[1].setText(quest.getName());
        values[2].setText(quest.getDescription());
        values[3].setText("" + quest.getLevel());
        // Progress is shown as current over target, so 3 of 10 reads "3/10".
        values[4].setText(quest.getProgress() + "/" + quest.getTarget());
    }
}
