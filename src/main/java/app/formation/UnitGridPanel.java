/*
 * Shows a TeamUnit array fifteen units at a time in a grid of cells, with a bar of numbered page
 * buttons below. setUnits stores the array, builds one button per page, each with a
 * PageSelectHandler holding its index, and shows page 0. showPage binds each cell's renderer to a
 * unit, together with a UnitSellHandler for drops. Holding a cell opens a UnitInfoTip for whatever
 * unit the cell holds. TeamEditScreen reads and patches the units array directly.
 */
package app.formation;

import app.ui.hud.ColorStyle;
import app.ui.hud.UnitCell;

import com.game.app.GameApp;
import com.game.app.R;

import engine.graphics.HAlign;
import engine.widget.Label;
import engine.widget.Panel;
import engine.widget.image.ImageView;
import engine.widget.layout.FlowType;

import proto.team.TeamUnit;

/**
 * 编队出战和预备分组显示
 */
final class UnitGridPanel extends Panel {

    /**
     * 每页显示的英雄数
     */
    private final static int PAGE_SIZE = 15;

    /**
     * 所属对象
     */
    final TeamEditScreen owner;

    /**
     * 格子
     */
    private ImageView[] cells = null;

    /**
     * 页码栏
     */
    private Panel pageBar = null;

    /**
     * 页码按钮
     */
    private Label[] pageButtons = null;

    /**
     * 编队的英雄
     */
    TeamUnit[] units;

    /**
     * 格子面板
     */
    private Panel cellPanel;

    /**
     * 构造函数
     * @param owner 所属
     */
    UnitGridPanel(final TeamEditScreen owner) {
        super();

        this.owner = owner;

        this.cellPanel = new Panel();
        this.cellPanel.setFlow(FlowType.WRAP);
        this.cellPanel.wrapContent();
        this.cellPanel.setPadding(5);
        this.cellPanel.setBackground(new ColorStyle(0xff000000, 0xff775d3c));

        // The same fifteen cells are reused for every page. Only their renderer contents and drop
        // handlers change.
        this.cells = new ImageView[PAGE_SIZE];

        for (int i = 0; i < this.cells.length; i++) {
            this.cells[i] = new ImageView();
            this.cells[i].setSize(140, 48);
            this.cells[i].setBackground(new ColorStyle(0xff231b15, 0xff775d3c));
            this.cells[i].setMargins(3, 5, 0, 0);
            this.cells[i].enableTouch();
            this.cells[i].setRenderer(new UnitCell());
            // The hold handler is fixed per cell and reads the cell's current unit when it fires,
            // so a page change needs no new handler.
            this.cells[i].setOnHold(new UnitInfoTip(this.cells[i]));
            this.cellPanel.add(this.cells[i]);
        }

        this.add(this.cellPanel);

        // 底部的页选择栏
        Panel footer = new Panel();
        footer.setSize(436, 40);
        footer.setBackground(new ColorStyle(0xff000000, 0xff775d3c));
        footer.setMargins(0, 270, 0, 0);
        Label title = new Label("  " + GameApp.getInstance().getString(R.string.sC));
        title.wrapContent();
        title.setTextColor(0xff987744);
        title.setTextSize(18);
        title.fillHeight();
        footer.add(title);

        Panel lp = this.pageBar = new Panel();
        lp.setSize(195, 35);
        lp.setMargins(230, 3, 0, 0);
        lp.setFlow(FlowType.ROW_REVERSE);
        footer.add(lp);

        this.add(footer);
    }

    /**
     * 按页显示装备
     * @param pageIndex 页号
     */
    public final void showPage(final int pageIndex) {
        // Pages past the last button are ignored. Before the first non-null setUnits, pageButtons
        // is null, so the cells are left untouched.
        if ((this.pageButtons == null) || (pageIndex >= this.pageButtons.length)) {
            return;
        }

        // pageIndex 2 gives offset 30, so cells 0 to 14 show units 30 to 44, or stay empty where
        // the array ends.
        final int offset = PAGE_SIZE * pageIndex;

        for (int i = 0; i < this.cells.length; i++) {
            final UnitCell cell = (UnitCell) this.cells[i].getRenderer();
            if ((this.units != null) && ((offset + i) < this.units.length)) {
                cell.setUnit(this.units[offset + i]);
                // A filled cell gets a new drop handler bound to its unit. An empty cell clears
                // its drop handler, so no drop there acts on a unit of an earlier page.
                this.cells[i].setOnDrop(new UnitSellHandler(this.units[offset + i]));
            } else {
                cell.setUnit(null);
                this.cells[i].setOnDrop(null);
            }
        }
    }

    /**
     * 设置数据
     * @param units 英雄数据
     */
    public final void setUnits(final TeamUnit[] units) {
        // Only the reference is stored, so later writes into the caller's array change this grid's
        // data too.
        this.units = units;

        if (units != null) {
            // Page count is (length - 1) / 15 + 1, at least 1: 0 or 15 units give 1 page, 16 give 2.
            final int size = ((units.length - 1) / PAGE_SIZE);
            this.pageBar.removeAll();
            this.pageButtons = new Label[size + 1];

            // Buttons are created from the highest index down and added in that order to the
            // ROW_REVERSE bar. Each label shows its index plus one.
            for (int i = this.pageButtons.length - 1; i >= 0; i--) {
                this.pageButtons[i] = new Label(Integer.toString(i + 1));
                this.pageButtons[i].setTextColor(0xffffffff);
                this.pageButtons[i].setTextSize(18);
                this.pageButtons[i].setTextAlign(HAlign.Center);
                this.pageButtons[i].setSize(30, 30);
                this.pageButtons[i].setBackground(new ColorStyle(0xffff0000, 0xff775d3c));
                this.pageButtons[i].setMargins(0, 0, 12, 0);
                this.pageButtons[i].setOnClick(new PageSelectHandler(this, i));
                this.pageBar.add(this.pageButtons[i]);
            }

            this.showPage(0);
        } else {
            // A null list clears the bar but keeps the old pageButtons array. showPage(0)
            // therefore still passes its check and empties every cell. If no list was ever set, it
            // returns early instead.
            this.pageBar.removeAll();
            this.showPage(0);
        }
    }

}
