/*
 * Shows a single window with one UnitGridPanel per tab, plus the shared SlotPanel. Tab 0 holds
 * reserve units and tab 1 ready units, as refreshView fills them. setTeamData stores the whole
 * team and redraws only while the window is showing. setUnitData patches one ready entry, and
 * setSlotData replaces the whole ready list. Commands 8231, 8240 and 8241 all go to one
 * dataHandler. onExit, showHelp and showRules each set the title and send a CommandRequest (85, 89
 * or 90) inside a command 8230 packet.
 */
package app.formation;

import app.dialog.SlotPanel;

import com.game.app.GameApp;
import com.game.app.R;
import com.game.base.GameWindow;

import engine.core.event.ActionListener;
import engine.core.net.OutgoingPacket;
import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.widget.ColorFill;
import engine.widget.Label;
import engine.widget.TabView;

import proto.common.CommandRequest;
import proto.team.TeamData;
import proto.team.TeamUnit;

/**
 * 编队窗口
 */
public final class TeamEditScreen extends GameWindow {

    /**
     * Built when the class is initialised, from two string resources. Its length sets how many
     * tabs buildLayout creates.
     */
    public final static String[] TITLES = new String[]{GameApp.getInstance().getString(R.string.sz), GameApp.getInstance().getString(R.string.sA)};

    /**
     * 实例
     */
    public static TeamEditScreen INSTANCE = new TeamEditScreen();

    /**
     * 各页
     */
    private TabView pageView;

    /**
     * 数据
     */
    TeamData teamData;

    /**
     * 命令的事件处理
     */
    private ActionListener dataHandler = new TeamDataHandler(this);

    /**
     * 构造函数
     */
    private TeamEditScreen() {
        super();

        this.setAlignment(HAlign.Center, VAlign.Center);
        this.setSize(460, 400);
        this.setTitle(GameApp.getInstance().getString(R.string.sB));
    }

    /**
     * 编辑信息分组显示
     */
    @Override
    protected final void buildLayout() {
        // 页面
        this.pageView = new TabView();
        this.pageView.setBackground(new ColorFill(0xff666158));
        this.pageView.setTabPosition((byte) 0);
        this.pageView.wrapContent();
        this.pageView.setTabHeight(26);

        for (int i = 0; i < TeamEditScreen.TITLES.length; i++) {
            final Label page = new Label(TeamEditScreen.TITLES[i], 0xffffffff, 18);
            page.setWidth(80);
            page.wrapHeight();
            page.setInsets(5, 0);

            // Each tab gets its own grid tied back to this window. setUnits(null) leaves the grid
            // empty until data arrives.
            final UnitGridPanel grid = new UnitGridPanel(this);
            grid.setUnits(null);
            this.pageView.addTab(page, grid);
        }

        this.add(pageView);

        // 槽选择
        this.add(SlotPanel.instance);

        // 注册命令事件的处理
        this.registerHandler((short) 8231, this.dataHandler);
        this.registerHandler((short) 8240, this.dataHandler);
        this.registerHandler((short) 8241, this.dataHandler);
    }

    /**
     * 设置编辑数据对象
     * @param teamData 编辑数据对象
     */
    public final void setTeamData(final TeamData teamData) {
        this.teamData = teamData;

        // The data is kept even while the window is hidden. Until refreshView runs, the pages show
        // nothing new, and a null teamData makes refreshView do nothing.
        if (this.isShowing()) {
            this.refreshView();
        }
    }

    /**
     * 刷新指定位置的英雄
     * @param teamData 编成对象
     */
    public final void setUnitData(final TeamData teamData) {
        // 更新变更后的单个格子对象的信息
        final TeamUnit[] units = teamData.getReadyUnits();
        // units[0] is the single unit to place, and index is its position in the ready grid's
        // shared array.
        final byte index = teamData.getIndex();
        final UnitGridPanel grid = (UnitGridPanel) this.pageView.getPage(1);
        final TeamUnit[] readyUnits = grid.units;

        // With no ready list yet, only index 0 creates a one-element array. Any other index leaves
        // the grid unchanged.
        if (readyUnits == null) {
            if (index == 0) {
                final TeamUnit[] newUnits = new TeamUnit[index + 1];
                newUnits[index] = units[0];
                grid.setUnits(newUnits);
            }
        } else if (index < readyUnits.length) {
            readyUnits[index] = units[0];
            grid.setUnits(readyUnits);
        } else {
            // Otherwise a copy one entry longer is made. For example, 3 units and index 3 give
            // four entries with the new unit last.
            final TeamUnit[] newUnits = new TeamUnit[readyUnits.length + 1];
            System.arraycopy(readyUnits, 0, newUnits, 0, readyUnits.length);
            newUnits[index] = units[0];
            grid.setUnits(newUnits);
        }
    }

    /**
     * 刷新指定编成
     * @param teamData 编成对象
     */
    public final void setSlotData(final TeamData teamData) {
        final TeamUnit[] readyUnits = teamData.getReadyUnits();
        final UnitGridPanel grid = (UnitGridPanel) this.pageView.getPage(1);
        // Page 1 is the ready grid. The array replaces the grid's list by reference.
        grid.setUnits(readyUnits);
    }

    /**
     * 退出
     */
    @Override
    public final void onExit() {
        // The title is set through INSTANCE rather than this. Command 85 then goes out in the same
        // 8230 packet form that showHelp and showRules use.
        INSTANCE.setTitle(GameApp.getInstance().getString(R.string.sD));
        final OutgoingPacket packet = OutgoingPacket.create((short) 8230);
        final CommandRequest request = new CommandRequest();
        request.setCommand((short) 85);
        request.finish();
        packet.write(request);
        GameApp.getInstance().getConnection().send(packet);
    }

    /**
     * 刷新编队信息
     */
    public final void refreshTeam() {
        // Switches to tab 1, the page that refreshView fills with ready units.
        this.pageView.selectTab(1);
    }

    /**
     * 每次 show 后的刷新。刷新页面
     */
    @Override
    public final void refreshView() {
        // Before setTeamData this does nothing. Each setUnits call below rebuilds that grid's page
        // buttons and returns it to its first page.
        if (this.teamData != null) {
            final TeamUnit[] readyUnits = this.teamData.getReadyUnits();
            final TeamUnit[] reserveUnits = this.teamData.getReserveUnits();

            // 未出战的英雄信息
            final UnitGridPanel reserveGrid = (UnitGridPanel) this.pageView.getPage(0);
            reserveGrid.setUnits(reserveUnits);

            // 出战英雄的信息
            final UnitGridPanel readyGrid = (UnitGridPanel) this.pageView.getPage(1);
            readyGrid.setUnits(readyUnits);
        }
    }

    /**
     * 显示帮助信息
     */
    public final void showHelp() {
        // Sets the title before sending command 89. showRules differs only in its title string and
        // command 90.
        this.setTitle(GameApp.getInstance().getString(R.string.sE));
        final OutgoingPacket packet = OutgoingPacket.create((short) 8230);
        final CommandRequest request = new CommandRequest();
        request.setCommand((short) 89);
        request.finish();
        packet.write(request);
        GameApp.getInstance().getConnection().send(packet);
    }

    /**
     * 显示说明信息
     */
    public final void showRules() {
        this.setTitle(GameApp.getInstance().getString(R.string.sF));
        final OutgoingPacket packet = OutgoingPacket.create((short) 8230);
        final CommandRequest request = new CommandRequest();
        request.setCommand((short) 90);
        request.finish();
        packet.write(request);
        GameApp.getInstance().getConnection().send(packet);
    }


}
