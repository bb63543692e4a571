/*
 * Singleton quest dialog. onBuild lays out three tabs and registers four packet handlers. onOpen
 * sends two requests, and LoadListener and TaskListListener fill pages 0 and 1 from the replies,
 * each its own page. The cancel and reject handlers share currentRow and taskCount with the rows
 * through package fields. The bind tab's button sends idField through BindSubmitListener.
 */
package app.task;

import com.game.app.Game;
import com.game.app.R;
import com.game.base.BaseScreen;

import app.ui.ThemeButton;
import common.net.opcode.OpCodes;
import engine.core.listener.Listener;
import engine.core.net.Packet;
import engine.draw.HAlign;
import engine.draw.VAlign;
import engine.ui.Label;
import engine.ui.Panel;
import engine.ui.RichLabel;
import engine.ui.TabFrame;
import engine.ui.TabPanel;
import engine.ui.TextField;
import engine.ui.layout.Arrangement;
import proto.daily.DailyTaskList;

/**
 * Three tabs. Pages 0 and 1 are TaskPage lists and page 2 is the bind form. The listeners fetch
 * pages and tabs by index, so the order of addTab calls must stay.
 */
public final class QuestScreen extends BaseScreen
{
    /**
     * Created in the static initializer; the constructor is private, so this is the only instance.
     */
    public static final QuestScreen INSTANCE;
    private RichLabel[] tabLabels;
    TabPanel list;
    TextField idField;
    /**
     * Latest daily list, replaced by LoadListener on each reply.
     */
    DailyTaskList data;
    /**
     * Row the cancel and reject handlers act on; both set it back to null after removing it.
     */
    TaskItemRow currentRow;
    private final Listener taskListListener;
    private final Listener cancelListener;
    private final Listener rejectListener;
    private final Listener bindSubmitListener;
    private final Listener loadListener;
    /**
     * Count of tasks in state 2 on tab 1. TaskListListener recounts it, and CancelListener and
     * RejectListener decrement it.
     */
    int taskCount;

    static {
        INSTANCE = new QuestScreen();
    }

    private QuestScreen() {
        // Three labels, one per tab; the loop in onBuild takes its length from this array.
        this.tabLabels = new RichLabel[3];
        this.idField = null;
        this.data = null;
        this.currentRow = null;
        this.taskListListener = new TaskListListener(this);
        this.cancelListener = new CancelListener(this);
        this.rejectListener = new RejectListener(this);
        this.bindSubmitListener = new BindSubmitListener(this);
        this.loadListener = new LoadListener(this);
        this.setRelativeSize(80, 80);
        this.setTitle(Game.get().getString(R.string.qj));
        this.setAlign(HAlign.Center, VAlign.Center);
    }

    @Override
    protected final void onBuild() {
        super.onBuild();
        this.list = new TabPanel();
        this.list.setTabSide((byte)2);
        this.list.fillParent();
        this.list.setTabWidth(120);
        this.list.setBackground(new TabFrame());
        this.add(this.list);
        int i = 0;
        while (i < this.tabLabels.length) {
            (this.tabLabels[i] = new RichLabel("", -1, 20)).wrapContent();
            this.tabLabels[i].setPadding(10, 10);
            ++i;
        }
        this.tabLabels[0].setText(Game.get().getString(R.string.qt));
        this.tabLabels[1].setText(Game.get().getString(R.string.qu));
        this.tabLabels[2].setText(Game.get().getString(R.string.qv));
        // Page 0 is filled by LoadListener. Page 1 is filled by TaskListListener and trimmed by the
        // cancel and reject listeners.
        this.list.addTab(this.tabLabels[0], new TaskPage(this));
        this.list.addTab(this.tabLabels[1], new TaskPage(this));
        final Panel bindPanel = new Panel();
        bindPanel.fillParent();
        bindPanel.setArrangement(Arrangement.CENTERED_COLUMN);
        final Label label = new Label(Game.get().getString(R.string.qf), -16711936, 18);
        label.setHAlign(HAlign.Center);
        label.setPosition(0, 10);
        bindPanel.add(label);
        final Label label2 = new Label(Game.get().getString(R.string.jm), -1, 22);
        label2.setHAlign(HAlign.Center);
        label2.setPosition(0, 20);
        bindPanel.add(label2);
        (this.idField = new TextField("", 20)).setHAlign(HAlign.Center);
        this.idField.setPreferredWidth(50);
        bindPanel.add(this.idField);
        final ThemeButton themeButton = new ThemeButton(Game.get().getString(R.string.tj), -1, 22);
        themeButton.setPosition(0, 20);
        themeButton.setPadding(20, 6);
        themeButton.setAlign(HAlign.Center, VAlign.Bottom);
        themeButton.setOnClick(this.bindSubmitListener);
        bindPanel.add(themeButton);
        this.list.addTab(this.tabLabels[2], bindPanel);
        // Cancel and reject codes go through OpCodes.of, while the other two are passed as raw
        // shorts.
        this.registerHandler((short)8299, this.loadListener);
        this.registerHandler((short)14081, this.taskListListener);
        this.registerHandler(OpCodes.of((short)14082), this.cancelListener);
        this.registerHandler(OpCodes.of((short)14083), this.rejectListener);
    }

    @Override
    protected final void onOpen() {
        // Two requests go out on every open, one for each list page.
        final Packet packet = Packet.create((short)8298);
        Game.get().getConnection().send(packet);
        final Packet packet2 = Packet.create((short)14080);
        Game.get().getConnection().send(packet2);
    }

    @Override
    protected final void onClose() {
        super.onClose();
    }

    @Override
    protected final void onRefresh() {
        super.onRefresh();
    }
}
