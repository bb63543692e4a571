/*
 * Singleton dialog with two tabs: a list of entries from the server and a form that sends a
 * 17-digit id. Opening it sends a request packet, and onBuild routes the reply opcode to
 * BindDataListener. onRefresh turns whatever DailyTaskList is held in data into BindRow rows.
 * onBuild has to run before a refresh with data, because listView is created there. The submit
 * button calls BindScreenSubmitListener, which reads idField.
 */
package app.task;

import com.game.app.Game;
import com.game.app.R;
import com.game.base.BaseScreen;

import app.ui.ThemeButton;
import engine.core.listener.Listener;
import engine.core.net.Packet;
import engine.draw.HAlign;
import engine.draw.VAlign;
import engine.ui.Label;
import engine.ui.ListView;
import engine.ui.Panel;
import engine.ui.TabFrame;
import engine.ui.TabPanel;
import engine.ui.TextField;
import engine.ui.base.Component;
import engine.ui.layout.Arrangement;
import engine.ui.layout.LayoutMode;
import proto.daily.DailyTaskList;

import java.util.List;

public final class BindScreen extends BaseScreen
{
    /**
     * Created in the static initializer, so the only instance exists once the class loads; the
     * constructor is private.
     */
    public static final BindScreen INSTANCE;
    private TabPanel list;
    private ListView listView;
    TextField idField;
    /**
     * Entry list to render; while it is null, onRefresh does nothing.
     */
    DailyTaskList data;
    private final Listener dataListener;
    private final Listener submitListener;

    static {
        INSTANCE = new BindScreen();
    }

    private BindScreen() {
        this.list = null;
        this.listView = null;
        this.idField = null;
        this.data = null;
        this.dataListener = new BindDataListener(this);
        this.submitListener = new BindScreenSubmitListener(this);
        setContentLayout(LayoutMode.COLUMN);
        this.setRelativeSize(80, 80);
        this.setTitle(Game.get().getString(R.string.qj));
        this.setAlign(HAlign.Center, VAlign.Center);
    }

    @Override
    protected final void onBuild() {
        (this.list = new TabPanel((byte)2)).fillParent();
        this.list.setTabWidth(100);
        this.list.setBackground(new TabFrame());
        this.listView = new ListView();
        final Label label = new Label(Game.get().getString(R.string.qt), -1, 18);
        label.setPadding(10, 10);
        this.list.addTab(label, this.listView);
        final Label label2 = new Label(Game.get().getString(R.string.qv), -1, 18);
        label2.setPadding(10, 10);
        final Panel bindPanel = new Panel(Arrangement.CENTERED_COLUMN);
        final Label label3 = new Label(Game.get().getString(R.string.qf), -16711936, 18);
        label3.setHAlign(HAlign.Center);
        label3.setPosition(0, 10);
        bindPanel.add(label3);
        final Label label4 = new Label(Game.get().getString(R.string.jm), -1, 22);
        label4.setHAlign(HAlign.Center);
        label4.setPosition(0, 20);
        bindPanel.add(label4);
        (this.idField = new TextField("", 20)).setHAlign(HAlign.Center);
        this.idField.setPreferredWidth(50);
        bindPanel.add(this.idField);
        final ThemeButton themeButton = new ThemeButton(Game.get().getString(R.string.tj), -1, 22);
        themeButton.setPosition(0, 20);
        themeButton.setPadding(20, 6);
        themeButton.setAlign(HAlign.Center, VAlign.Bottom);
        themeButton.setOnClick(this.submitListener);
        bindPanel.add(themeButton);
        this.list.addTab(label2, bindPanel);
        this.add(this.list);
        // Handlers are registered at build time, not on each open.
        this.registerHandler((short)8299, this.dataListener);
    }

    @Override
    public final void onOpen() {
        // Each open asks the server for the list again; rows only change when data is set and a
        // refresh runs.
        final Packet packet = Packet.create((short)8298);
        Game.get().getConnection().send(packet);
    }

    @Override
    protected final void onRefresh() {
        if (this.data != null) {
            // The while loop relies on rows showing the rows added to listView, or it would not
            // end. Rows are added until there is one per text and are never removed here.
            final List<Component> rows = this.listView.getChildren();
            final String[] texts = this.data.getTexts();
            // states is read at every index of texts, so it must be at least as long as texts.
            final byte[] states = this.data.getStates();
            while (rows.size() < texts.length) {
                this.listView.add(new BindRow());
            }
            // Rows beyond the current data are hidden, not removed.
            for (byte index = 0; index < rows.size(); ++index) {
                // Example: with 5 rows left from an earlier refresh and 3 texts, rows 0 to 2 are
                // filled, and rows 3 and 4 are hidden with their drawable cleared.
                final BindRow bindRow = (BindRow)rows.get(index);
                if (index >= texts.length) {
                    bindRow.setVisible(false);
                    bindRow.setDrawable(null);
                }
                else {
                    bindRow.setVisible(true);
                    final String text = texts[index];
                    bindRow.label.setText(text);
                    bindRow.index = index;
                    bindRow.state = states[index];
                    // State 1 is the only state that shows the button. States 0 and 2 hide it, and
                    // each of the three sets its own label color. Any other value leaves color and
                    // button as an earlier refresh left them.
                    switch (bindRow.state) {
                        case 0: {
                            bindRow.label.setTextColor(-1);
                            bindRow.button.setVisible(false);
                            continue;
                        }
                        case 1: {
                            bindRow.label.setTextColor(-16711936);
                            bindRow.button.setVisible(true);
                            continue;
                        }
                        case 2: {
                            bindRow.label.setTextColor(-7829368);
                            bindRow.button.setVisible(false);
                            break;
                        }
                        default:
                            break;
                    }
                }
            }
        }
    }
}
