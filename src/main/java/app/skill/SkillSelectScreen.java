/*
 * Builds a fixed-size skill picker panel with a title, a scrolling list of SkillRow entries, and a
 * footer holding confirm and use buttons and a summary label. bindData fills the list from a
 * SkillList, and row clicks go to SkillItemHandler. selectedId is what submitUse sends as the
 * target of a command 4105 request. The constructor registers selectHandler for command 4106.
 * loadBitmaps and releaseBitmaps manage static bitmaps held on SkillRow, and outside code supplies
 * the confirm and close handlers.
 */
package app.skill;

import android.graphics.Bitmap;

import app.graphics.BitmapStore;
import app.ui.skin.Skin;
import app.ui.ThemeButton;

import com.game.app.GameApp;
import com.game.app.R;
import com.game.base.RequestWait;

import engine.core.event.ActionListener;
import engine.core.net.OutgoingPacket;
import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.widget.Label;
import engine.widget.ListView;
import engine.widget.MessageBox;
import engine.widget.Panel;
import engine.widget.image.ImageView;
import engine.widget.layout.FlowType;
import engine.widget.layout.LayoutType;

import proto.common.LevelText;
import proto.skill.SkillList;
import proto.skill.SkillRequest;

/**
 * 技能选择界面
 */
public final class SkillSelectScreen extends Panel {
    /**
     * 标签名称列表
     */
    public final static String[] menuLabels = new String[]{GameApp.getInstance().getString(R.string.sj),
        GameApp.getInstance().getString(R.string.sk), GameApp.getInstance().getString(R.string.sl),
        GameApp.getInstance().getString(R.string.sm)};

    private final static int PADDING = 5;
    /**
     * 技能列表
     */
    ListView itemList = null;
    /**
     * 标题栏
     */
    private Label titleLabel = null;
    /**
     * 汇总标签
     */
    private Label summaryLabel = null;
    /**
     * 选中的编号
     */
    int selectedId = 0;
    /**
     * 确定按钮
     */
    private ThemeButton confirmButton = null;
    /**
     * 使用按钮
     */
    private ThemeButton useButton = null;
    /**
     * 技能数据
     */
    SkillList skillData = null;
    /**
     * 当窗口关闭时的事件处理
     */
    ActionListener closeHandler = null;
    /**
     * 选中的事件处理
     */
    private final ActionListener selectHandler = new SkillSelectHandler(this);
    /**
     * 使用技能的事件处理
     */
    private final ActionListener useHandler = new SkillUseHandler(this);
    /**
     * 列表项的事件处理
     */
    private final ActionListener itemHandler = new SkillItemHandler(this);

    /**
     * 构造函数
     */
    public SkillSelectScreen() {
        //窗口大小
        super();
        this.setAlignment(HAlign.Center, VAlign.Center);
        this.setSize(700, 420);
        this.setPadding(PADDING);
        // With the anchor layout, each child is placed by its own alignment: the title top left,
        // the footer and legend at the bottom, and the list top centre.
        this.setLayout(LayoutType.ANCHOR);

        //窗口背景
        this.setBackground(Skin.getDrawable(R.drawable.et));

        //窗口标题
        titleLabel = new Label("", 0xffffffff, 24);
        titleLabel.enableOutline();
        titleLabel.setOutlineColor(0xffac4a02);
        titleLabel.setAlignment(HAlign.Left, VAlign.Top);
        this.add(titleLabel);

        // -----窗口底部的按钮条-------

        final Panel footer = new Panel();
        footer.fillWidth();
        footer.setHeight(50);
        footer.setAlignment(HAlign.Center, VAlign.Bottom);
        footer.setLayout(LayoutType.ROW);

        confirmButton = new ThemeButton(GameApp.getInstance().getString(R.string.se), 0xffffffff, 20);
        confirmButton.setInsets(15, 4);
        confirmButton.setSpacing(6, 0);
        confirmButton.setAlignment(HAlign.Right, VAlign.Center);
        footer.add(confirmButton);

        useButton = new ThemeButton(GameApp.getInstance().getString(R.string.sf), 0xffffffff, 20);
        useButton.setInsets(15, 4);
        useButton.setSpacing(6, 0);
        useButton.setAlignment(HAlign.Right, VAlign.Center);
        // The use button carries the use handler. The confirm button gets a handler only
        // through setConfirmHandler.
        useButton.setOnClick(useHandler);
        footer.add(useButton);

        summaryLabel = new Label("", 0xffffffff, 24);
        summaryLabel.enableOutline();
        summaryLabel.setSpacing(6, 0);
        summaryLabel.setOutlineColor(0xff0079d7);
        summaryLabel.setAlignment(HAlign.Right, VAlign.Center);
        footer.add(summaryLabel);

        this.add(footer);

        ImageView legend = new SkillFooter();
        legend.setHeight(32);
        legend.setAlignment(HAlign.Left, VAlign.Bottom);
        legend.setSpacing(15, 0);
        this.add(legend);

        // 列表控件
        itemList = new ListView();
        itemList.setWidth(675);
        itemList.enableScroll();
        itemList.setAlignment(HAlign.Center, VAlign.Top);
        itemList.setFlow(FlowType.WRAP);
        this.add(itemList);

        // 注册事件处理入口
        this.registerHandler((short) 4106, selectHandler);
    }

    /**
     * Static, so one set of bitmaps serves every row. Each field is loaded only while it is null,
     * so repeated calls load nothing new.
     */
    public final static void loadBitmaps() {
        if (SkillRow.icon == null) {
            SkillRow.icon = BitmapStore.load(497);
        }

        if (SkillRow.icons == null) {
            SkillRow.icons = new Bitmap[4];
            SkillRow.icons[0] = BitmapStore.load(500);
            SkillRow.icons[1] = BitmapStore.load(498);
            SkillRow.icons[2] = BitmapStore.load(499);
            SkillRow.icons[3] = BitmapStore.load(501);
        }

        // Only background is checked; border is loaded together with it.
        if (SkillRow.background == null) {
            SkillRow.background = BitmapStore.load(495);
            SkillRow.border = BitmapStore.load(496);
        }
    }

    /**
     * Releases all seven ids loaded above and nulls the fields, so the next loadBitmaps loads
     * everything again.
     */
    public final static void releaseBitmaps() {
        BitmapStore.release(495);
        BitmapStore.release(496);
        BitmapStore.release(497);
        BitmapStore.release(498);
        BitmapStore.release(499);
        BitmapStore.release(500);
        BitmapStore.release(501);
        SkillRow.icons = null;
        SkillRow.background = null;
        SkillRow.icon = null;
        SkillRow.border = null;
    }

    /**
     * 发送使用请求，未选中时给出提示
     */
    static void submitUse(SkillSelectScreen screen) {
        // 0, the starting value, means nothing is chosen. Only a message is shown and no packet is
        // sent.
        if (screen.selectedId <= 0) {
            MessageBox.show(GameApp.getInstance().getString(R.string.si));
        } else {
            // selectedId is a key resolved through indexOf, not an array position. The resolved
            // position picks the notice message.
            int index = screen.skillData.indexOf(screen.selectedId);
            // RequestWait.start gets 4105, the command sent below, and 4106, the command whose
            // responses the constructor routes to selectHandler.
            RequestWait.start((short) 4105, (short) 4106);
            String message = screen.skillData.getMessages()[index];
            GameApp.getInstance().showNotice(message);
            OutgoingPacket packet = OutgoingPacket.create((short) 4105);
            SkillRequest request = new SkillRequest();
            // The request copies the id and flags of SkillRequest.getCurrent(). It then adds the
            // selected skill as the target and ORs in flags 16, 32 and 128.
            request.setId(SkillRequest.getCurrent().getId());
            request.addFlags(SkillRequest.getCurrent().getFlags());
            request.setTarget(screen.selectedId);
            request.addFlags(16);
            request.addFlags(32);
            request.addFlags(128);
            // The id is written on its own, ahead of the full request.
            packet.write(request.getId());
            packet.write(request);
            GameApp.getInstance().getConnection().send(packet);
        }
    }

    public final void bindData(SkillList data) {
        // Only identity is checked. Passing the same SkillList again redraws nothing, even if its
        // contents have changed.
        if (skillData != data) {
            skillData = data;

            // These are parallel arrays read at the same index, so each must be at least as long
            // as names.
            String[] names = data.getNames();
            int[] amounts = data.getAmounts();
            byte[] ids = data.getIds();
            byte[] levels = data.getLevels();
            short[] bonuses = data.getBonuses();

            int len = names.length;

            // Rows are only ever added, never removed. With 8 rows and 5 names, no row is created
            // and rows 5 to 7 are hidden in the loop below.
            while (itemList.getChildren().size() < len) {
                SkillRow row = new SkillRow();
                row.enableTouch();
                itemList.add(row);
                row.setOnClick(itemHandler);
            }

            for (int i = 0; i < itemList.getChildren().size(); i++) {
                SkillRow row = (SkillRow) itemList.getChild(i);

                if (i >= len) {
                    row.setVisible(false);
                    continue;
                }

                // A reused row is made visible again and all four fields are overwritten, so
                // nothing from an earlier SkillList stays.
                row.setVisible(true);
                row.label = names[i];
                row.amount = amounts[i];
                row.id = ids[i];

                // Detail text is built only for a positive bonus, from the formatted level, the
                // bonus and a suffix string. A zero or negative bonus leaves the detail empty.
                if (bonuses[i] > 0) {
                    row.detail = LevelText.format(levels[i]) + bonuses[i] + GameApp.getInstance().getString(R.string.fF);
                } else {
                    row.detail = "";
                }
            }

            // A null title keeps the previous title text.
            if (data.getTitle() != null) {
                titleLabel.setText(data.getTitle());
            }

            // The summary depends on the current request's mode. The use button is hidden when the
            // summary equals the R.string.sh text.
            final String summary = data.getStatus(SkillRequest.getCurrent().getMode());

            summaryLabel.setText(GameApp.getInstance().getString(R.string.sg) + summary);
            useButton.setVisible(!summary.equals(GameApp.getInstance().getString(R.string.sh)));
        }
    }

    //从外部设置自定义事件处理入口
    public final void setConfirmHandler(ActionListener handler) {
        confirmButton.setOnClick(handler);
    }

    //从外部设置自定义事件处理入口
    public final void setCloseHandler(ActionListener handler) {
        this.closeHandler = handler;
    }

    /**
     * Returns 0 while nothing is selected, the same value submitUse treats as no selection.
     */
    public final int getSelectedId() {
        return this.selectedId;
    }
}
