/*
 * Lists the player's bag slots in a singleton window with a scrolling 7 by 6 grid of item icons,
 * plus start, close and sell buttons in a footer. onEnter builds the widgets and sends request
 * 0x2006. onRefresh needs those widgets to exist; it fills the cells from the profile's bag slots,
 * writes the used/total count into the title, and shows the two optional buttons only when their
 * feature ids are enabled.
 */
package app.dialog;

import com.game.app.App;
import com.game.app.R;
import com.game.core.BaseWindow;

import java.util.List;

import app.action.ActionCommand;
import app.hero.HeroPanel;
import app.player.PlayerData;
import app.res.ImageLoader;
import app.ui.ThemeButton;
import app.ui.hud.ItemIcon;
import data.card.Slot;
import data.feature.FeatureRegistry;
import engine.action.ActionListener;
import engine.graphics.HAlign;
import engine.graphics.Skin;
import engine.graphics.VAlign;
import engine.graphics.fill.ColorSkin;
import engine.widget.Grid;
import engine.widget.Panel;
import engine.widget.cell.Cell;
import engine.widget.style.FrameStyle;
import engine.widget.style.Layout;
import net.protocol.Request;

public final class SlotPanel extends BaseWindow
{
    /**
     * This is the only instance, since the constructor is private; the widgets are built in each
     * onEnter, not here.
     */
    public static final SlotPanel instance = new SlotPanel();

    /**
     * 格子背景
     */
    private Skin background = null;

    /**
     * 格子列表
     */
    private Grid slotList = null;

    private ThemeButton startButton;

    private ThemeButton sellButton;

    /**
     * Created once with the window and reused by the close button each time the footer is rebuilt.
     */
    private final ActionListener closeListener = new CloseListener(
            this);

    private SlotPanel()
    {
        this.setAlign(HAlign.Center, VAlign.Center);
        this.setSize(280, 400);
        this.setFrameStyle(FrameStyle.STANDARD);
    }

    @Override
    public final void onEnter()
    {
        // 背景
        if (background == null)
        {
            // The two-state cell skin is loaded once and shared by every cell across later
            // entries.
            background = ImageLoader.loadStates(R.drawable.bX, R.drawable.bZ);
        }

        // 各栏位
        this.slotList = new Grid(7, 6);
        slotList.enableScroll();
        slotList.fillParent();
        slotList.setSize(270, 315);
        slotList.setBackground(new ColorSkin(-16777216));

        // Forty-two cells fill the 7 by 6 grid; all start hidden, and onRefresh reveals only as
        // many as there are bag slots.
        for (int i = 0; i < 42; ++i)
        {
            Cell cell = new Cell(
                    background, null);
            cell.enableTouch();
            cell.setPadding(5);
            cell.setOnClick(new CellClickListener(cell));
            cell.setOnLongPress(new CellLongPressListener(cell));

            // Each icon starts with no slot; onRefresh assigns one through setSlot.
            ItemIcon icon = new ItemIcon(null);
            cell.setContent(icon);
            cell.setVisible(false);
            this.slotList.add(cell);
        }

        this.add(this.slotList);

        // 页脚
        Panel footer = new Panel(Layout.HORIZONTAL);
        footer.fillParent();
        footer.setVerticalAlign(VAlign.Bottom);
        {
            startButton = new ThemeButton(
                    " "
                            + App.getInstance().getString(R.string.sw), -1,
                    18);
            startButton.setVerticalAlign(VAlign.Center);
            startButton.setMargin(5, 0);
            // The command id 0x55 is the same id that onRefresh checks in FeatureRegistry to show
            // this button.
            startButton.setOnClick(new ActionCommand(
                    startButton, (short) 0x55, null));
            footer.add(startButton);
            // The button stays hidden until onRefresh finds its feature enabled.
            startButton.setVisible(false);
        }

        {
            ThemeButton button = new ThemeButton(
                    App.getInstance().getString(R.string.tg), -1,
                    18);
            button.setVerticalAlign(VAlign.Center);
            button.setMargin(5, 0);
            button.setOnClick(this.closeListener);
            footer.add(button);
        }

        {
            sellButton = new ThemeButton(
                    App.getInstance().getString(R.string.pD), -1,
                    18);
            sellButton.setVerticalAlign(VAlign.Center);
            sellButton.setMargin(5, 0);
            // The id 0x5b likewise ties this button to its feature check in onRefresh.
            sellButton.setOnClick(new ActionCommand(
                    sellButton, (short) 0x5b, null));
            footer.add(sellButton);
            sellButton.setVisible(false);
        }

        this.add(footer);

        // The hero panel singleton is added as a child of this window.
        this.add(HeroPanel.INSTANCE);
        // 获取数据
        this.sendRequest(Request.create((short) 0x2006), responseHandler);
    }

    @Override
    protected final void onRefresh()
    {
        Slot[] slots = PlayerData.instance
                .getProfile().getBagSlots();
        // When there is no bag data yet, the previous cell contents are left untouched.
        if (slots == null)
            return;

        List<Cell> cells = slotList
                .getChildren();
        int occupied = 0;
        int total = 0;
        for (byte i = 0; i < cells.size(); ++i)
        {
            Cell cell = cells.get(i);
            // Cells past the slot count are hidden, so a 30-slot bag shows 30 of the 42 cells.
            if (i >= slots.length)
                cell.setVisible(false);
            else
            {
                ItemIcon icon = (ItemIcon) cell
                        .getContent();
                icon.setSlot(slots[i]);
                // Only slots in state 0 count toward the title; other slots are shown but not
                // counted.
                if (slots[i].getState() == 0)
                {
                    ++total;
                    if (slots[i].getCard() != null)
                        ++occupied;
                }

                cell.setVisible(true);
            }
        }

        // Example: 10 slots, of which 8 are in state 0 and 5 of those hold cards, give a title
        // ending in (5/8).
        this.setTitle(App.getInstance().getString(R.string.ng) + "("
                + occupied + "/" + total + ")");

        // 按功能开关决定按钮是否可见
        if (FeatureRegistry.INSTANCE
                .isEnabled((short) 0x55))
        {
            startButton.setVisible(true);
        }
        else
        {
            startButton.setVisible(false);
        }

        if (FeatureRegistry.INSTANCE
                .isEnabled((short) 0x5b))
        {
            sellButton.setVisible(true);
        }
        else
        {
            sellButton.setVisible(false);
        }
    }
}
