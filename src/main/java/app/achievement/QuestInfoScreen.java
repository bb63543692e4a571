package app.achievement;

import com.game.app.GameApp;
import com.game.app.R;
import com.game.core.Screen;

import engine.net.event.ActionEvent;
import engine.net.handler.ActionListener;
import engine.style.HAlign;
import engine.style.VAlign;
import engine.ui.Button;
import game.model.Quest;

/**
 * The player's own entry (reply 12580): a StatsPanel with its level, progress and features, and a
 * button to the list. Leaving for the list marks it pending, so the list shows it again on close.
 */
public final class QuestInfoScreen extends Screen {
    public static final QuestInfoScreen instance = new QuestInfoScreen();

    private final StatsPanel stats = new StatsPanel();
    private Quest quest;
    private boolean pending;

    private QuestInfoScreen() {
        setTitle(GameApp.getInstance().getString(R.string.pd));
        setPercentSize(60, 70);
        setAlign(HAlign.Center, VAlign.Center);
        // the stats, and the list button under them
        setLayoutMode(VERTICAL);
        add(stats);
        Button list = new Button(GameApp.getInstance().getString(R.string.iP));
        list.setSize(80, 30);
        list.setHorizontalAlign(HAlign.Center);
        list.setListener(new ActionListener() {
            @Override
            public void onMessage(ActionEvent event) {
                pending = true;
                hide();
                PagedListScreen.instance.open();
                event.consume();
            }
        });
        add(list);
    }

    public void setQuest(Quest quest) {
        this.quest = quest;
    }

    public Quest getQuest() {
        return quest;
    }

    public boolean isPending() {
        return pending;
    }

    public void clearPending() {
        pending = false;
    }

    @Override
    public void onUpdate() {
        if (quest != null)
            stats.refresh();
    }
}
