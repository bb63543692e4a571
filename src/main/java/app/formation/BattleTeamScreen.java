/*
 * Builds a single window with ten stat rows on the left and six equipment slots, a timer and an
 * upgrade button on the right, then fills it from a TeamStatus. buildLayout creates slots,
 * statLabels and timerLabel, so showStatus and clearSlots need it to have run first. Replies to
 * command 8320 go to statusHandler, and showStatus writes the equipment, lock mask, stats and
 * remaining time into the widgets. onExit sends a command 28 request and empties every slot.
 */
package app.formation;

import app.ui.skin.Skin;
import app.ui.ThemeButton;

import com.game.app.GameApp;
import com.game.app.R;
import com.game.base.GameWindow;

import engine.core.event.ActionListener;
import engine.core.net.OutgoingPacket;
import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.widget.GridPanel;
import engine.widget.Label;
import engine.widget.Panel;
import engine.widget.TextArea;
import engine.widget.TimerLabel;
import engine.widget.layout.FlowType;
import engine.widget.layout.LayoutType;

import proto.common.CommandRequest;
import proto.team.Equipment;
import proto.team.TeamStatus;

/**
 * 编成面板
 */
public final class BattleTeamScreen extends GameWindow {

    /**
     * Created when the class is first initialised, so the constructor and its GameApp string
     * lookup run at that point.
     */
    public final static BattleTeamScreen instance = new BattleTeamScreen();

    /**
     * 装备槽
     */
    UnitSlot[] slots = null;

    /**
     * 倒计时
     */
    TimerLabel timerLabel = null;

    /**
     * 属性
     */
    TextArea[] statLabels = null;

    /**
     * 8320 命令的事件处理
     */
    private ActionListener statusHandler = new TeamStatusHandler(this);

    /**
     * 升级按钮的事件处理
     */
    private final ActionListener upgradeButtonHandler = new UpgradeConfirmHandler(this);

    /**
     * 升级确认后的事件处理
     */
    final ActionListener upgradeRequestHandler = new UpgradeRequestHandler(this);

    private BattleTeamScreen() {
        super();

        this.setAlignment(HAlign.Center, VAlign.Center);
        this.setSizePercent(85, 80);
        this.setTitle(GameApp.getInstance().getString(R.string.sH));
        showCloseButton();
        this.setLayout(LayoutType.DOCK);
    }

    /**
     * 显示装备、属性和倒计时
     */
    static void showStatus(BattleTeamScreen screen, TeamStatus status) {
        // items is read at indices 0 to 5 below, so it needs at least six entries.
        final Equipment[] items = status.getEquipment();
        final byte mask = status.getLockMask();

        for (byte i = 0; i < 6; i++) {
            screen.slots[i].setUnit(items[i]);
            final UnitSlot slot = screen.slots[i];
            // 对应位未置位时才可升级
            final boolean enabled = (1 << i & mask) == 0;
            // A mask of 5 (binary 101) disables the buttons of slots 0 and 2 and enables the rest.
            // The flag is rewritten on every call, so a button that UnitUpgradeHandler turned off
            // is turned back on here unless its bit is set.
            slot.upgradeButton.setEnabled(enabled);
        }

        final String[] stats = status.getStats();

        // All ten labels are written each time. A null or short stats array blanks the rest: with
        // 7 entries, labels 7 to 9 become empty and no text from an earlier status remains.
        for (byte i = 0; i < 10; i++) {
            if (stats != null && i < stats.length) {
                screen.statLabels[i].setText(stats[i]);
            } else {
                screen.statLabels[i].setText("");
            }
        }

        // The time is multiplied by 1000 before the cast, so 90 seconds becomes 90000
        // milliseconds.
        screen.timerLabel.setTime((long) (status.getRemainingSeconds() * 1000));
    }

    /**
     * 清空所有装备槽
     */
    static void clearSlots(BattleTeamScreen screen) {
        // Does the same as the loop in onExit. setUnit(null) also hides each slot's upgrade
        // button.
        for (byte i = 0; i < 6; i++) {
            screen.slots[i].setUnit(null);
        }
    }

    @Override
    protected final void buildLayout() {
        // -- 左部 ---------------------
        Panel leftPanel = new Panel();
        leftPanel.fillHeight();
        leftPanel.setHAlign(HAlign.Right);
        leftPanel.setWidth(240);
        leftPanel.setMargins(5, 0, 5, 5);
        leftPanel.setFlow(FlowType.COLUMN_STRETCH);

        Label title = new Label(GameApp.getInstance().getString(R.string.sR), 0xffffff00, 20);
        title.setHAlign(HAlign.Center);
        leftPanel.add(title);

        // 属性
        Panel board = new Panel();
        board.setPadding(3);
        board.fillWidth();
        board.fillRest();
        board.setBackground(Skin.getDrawable(R.drawable.et));
        board.setFlow(FlowType.COLUMN);
        leftPanel.add(board);

        // Ten rows, which matches the fixed count of 10 used in showStatus.
        int count = 10;

        statLabels = new TextArea[count];

        for (int i = 0; i < count; i++) {
            statLabels[i] = new TextArea("", 0xffffffff, 16);
            statLabels[i].fillWidth();
            board.add(statLabels[i]);
        }

        this.add(leftPanel);

        // -- 右部 ---------------------
        Panel rightPanel = new Panel();
        rightPanel.fillHeight();
        rightPanel.setMargins(5, 0, 0, 5);
        rightPanel.setLayout(LayoutType.ANCHOR);

        title = new Label(GameApp.getInstance().getString(R.string.sS), 0xffffff00, 20);
        title.setHAlign(HAlign.Center);
        rightPanel.add(title);

        Panel panel = new Panel();
        panel.setVAlign(VAlign.Bottom);
        panel.setHeight(40);
        panel.setMargins(0, 10, 0, 0);
        panel.fillWidth();
        panel.setLayout(LayoutType.DOCK);

        Label lbl = new Label(GameApp.getInstance().getString(R.string.sT), 0xff00ff00, 20);
        lbl.setAlignment(HAlign.Left, VAlign.Center);
        panel.add(lbl);

        // 升级按钮
        final ThemeButton btn = new ThemeButton(GameApp.getInstance().getString(R.string.sU), 0xffffffff, 20);
        btn.setAlignment(HAlign.Right, VAlign.Center);
        // The upgrade button runs upgradeButtonHandler, which is the UpgradeConfirmHandler.
        btn.setOnClick(this.upgradeButtonHandler);
        panel.add(btn);

        // timerLabel, statLabels and slots are created only in this method.
        this.timerLabel = new TimerLabel((byte) 0);
        this.timerLabel.setAlignment(HAlign.Left, VAlign.Center);
        this.timerLabel.fillHeight();
        panel.add(timerLabel);

        rightPanel.add(panel);

        // ------------

        GridPanel slotGrid = new GridPanel(2, 3);
        slotGrid.fillWidth();

        // The count of 6 is repeated in showStatus, clearSlots and onExit, so all four places must
        // stay in step.
        this.slots = new UnitSlot[6];

        for (byte i = 0; i < 6; i++) {
            this.slots[i] = new UnitSlot();
            slotGrid.add(this.slots[i]);
        }

        rightPanel.add(slotGrid);

        this.add(rightPanel);

        // Responses to command 8320 are routed to statusHandler, the TeamStatusHandler built with
        // this screen.
        this.registerHandler((short) 8320, this.statusHandler);
    }

    @Override
    public final void onExit() {
        // Command 28 is wrapped in a CommandRequest inside a command 8230 packet, the same form
        // TeamEditScreen uses. finish() is called before the request is written.
        final OutgoingPacket packet = OutgoingPacket.create((short) 8230);
        final CommandRequest request = new CommandRequest();
        request.setCommand((short) 28);
        request.finish();
        packet.write(request);
        GameApp.getInstance().getConnection().send(packet);

        // The slots are emptied after the packet is sent, so a reopened window shows no equipment
        // until showStatus runs again.
        for (byte i = 0; i < 6; i++) {
            this.slots[i].setUnit(null);
        }
    }
}
