/*
 * Shows a gamble result in a singleton window with up to five team heroes, up to three item icons
 * that open tooltips on touch, and one label pair per attribute. setState stores the result and
 * sets the static active flag, refreshView fills every view from it and then attaches the close
 * listener, and onClose sends the claim when the status is 0. After sending the claim, onClose
 * refreshes and reopens the gamble lobby, hides the main HUD and clears active.
 */
package app.tavern.gamble;

import com.game.app.GameApp;
import com.game.app.R;
import com.game.ui.MainHud;
import com.game.ui.Window;

import app.graphics.Format;
import app.player.PlayerData;
import app.ui.hud.ColorStyle;
import app.ui.hud.ItemIcon;
import app.ui.image.ImageLoader;
import engine.core.action.ActionListener;
import engine.core.net.OutgoingPacket;
import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.graphics.image.BitmapSprite;
import engine.ui.Button;
import engine.ui.Label;
import engine.ui.Panel;
import engine.ui.element.GraphicElement;
import engine.ui.layout.LayoutType;
import model.gamble.ClaimRequest;
import model.item.Attribute;
import model.item.Item;
import model.item.ItemSlot;
import model.player.CardInfo;
import model.player.Profile;
import model.result.GambleResult;

public final class ResultScreen extends Window
{
    /**
     * The single instance is built when the class loads, and active is a static flag that any code
     * can read.
     */
    public static final ResultScreen INSTANCE = new ResultScreen();
    public static boolean active = false;
    private GambleResult state;
    private Panel contentPanel;
    private Panel rowPanel;
    private Panel itemRow;
    private Panel infoPanel;
    private Button closeButton;
    private Panel slotViews[];
    private GraphicElement slotIcons[];
    private Label slotLabels[];
    private GraphicElement packIcons[];

    public ResultScreen()
    {
        // refreshView indexes these arrays by hero and item position, so a result can show at most
        // five heroes and three items.
        slotViews = new Panel[5];
        slotIcons = new GraphicElement[5];
        slotLabels = new Label[5];
        packIcons = new GraphicElement[3];
        setSizePercent(70, 75);
        setHAlign(HAlign.Center);
        setVAlign(VAlign.Center);
        setText(GameApp.getInstance().getString(R.string.lo));
        contentPanel = new Panel();
        contentPanel.setSizePercent(96, 100);
        contentPanel.setHAlign(HAlign.Center);
        contentPanel.setLayout(LayoutType.VERTICAL);
        add(contentPanel);
        rowPanel = new Panel();
        rowPanel.setSizePercent(100, 45);
        rowPanel.setMargin(0, 5, 0, 0);
        rowPanel.setLayout(LayoutType.HORIZONTAL);
        rowPanel.setBackground(new ColorStyle(0xb3000000, 0xffb8a57f));
        contentPanel.add(rowPanel);
        for(int i = 0; i < slotViews.length; i++)
        {
            slotViews[i] = new Panel();
            slotViews[i].setSizePercent(32, 46);
            slotViews[i].setMargin(7, 5, 0, 0);
            slotViews[i].setBackground(new ColorStyle(0xb3000000, 0xff666158));
            slotViews[i].setLayout(LayoutType.ABSOLUTE);
            rowPanel.add(slotViews[i]);
            slotIcons[i] = new GraphicElement();
            slotIcons[i].setVAlign(VAlign.Center);
            slotIcons[i].setMargin(5, 0, 0, 0);
            slotIcons[i].setSize(50, 50);
            slotViews[i].add(slotIcons[i]);
            slotLabels[i] = new Label();
            slotLabels[i].setTextColor(0xffffffff);
            slotLabels[i].setTextSize(18);
            slotLabels[i].fitText();
            slotLabels[i].setVAlign(VAlign.Center);
            slotLabels[i].setMargin(0, 15, 0, 0);
            slotViews[i].add(slotLabels[i]);
        }

        itemRow = new Panel();
        itemRow.setFillWidth();
        itemRow.setHeight(48);
        itemRow.setMargin(0, 15, 0, 0);
        itemRow.setLayout(LayoutType.FLOW);
        contentPanel.add(itemRow);
        itemRow.centerChildren();
        Label label;
        (label = new Label(GameApp.getInstance().getString(R.string.qd))).setAutoWidth();
        label.setTextVAlign(VAlign.Top);
        label.setMargin(0, -10, 0, 0);
        label.setTextColor(0xffffff00);
        label.setTextSize(24);
        label.enableStroke();
        label.setStrokeColor(0xffff0000);
        label.setBold();
        itemRow.add(label);
        // A single loader serves as the background of all three icons.
        ImageLoader buttonBackground = ImageLoader.load(R.drawable.bX, R.drawable.bZ);
        for(int j = 0; j < 3; j++)
        {
            packIcons[j] = new GraphicElement();
            packIcons[j].setSize(48, 48);
            packIcons[j].setMargin(5, 0, 0, 0);
            packIcons[j].setBackground(buttonBackground);
            packIcons[j].enableTouch();
            // Each icon has its own TooltipUpdater, which reads whatever ItemIcon the icon holds
            // at the moment it is touched.
            packIcons[j].setOnTouch(new TooltipUpdater(packIcons[j]));
            itemRow.add(packIcons[j]);
        }

        infoPanel = new Panel();
        infoPanel.setSizePercent(100, 20);
        infoPanel.setLayout(LayoutType.FLOW);
        infoPanel.setMargin(65, 10, 0, 0);
        contentPanel.add(infoPanel);
        closeButton = new Button(GameApp.getInstance().getString(R.string.tl));
        closeButton.setSize(80, 30);
        closeButton.setHAlign(HAlign.Right);
        closeButton.setVAlign(VAlign.Bottom);
        closeButton.setMargin(0, 0, 5, 5);
        // The button has no listener until refreshView finishes filling the view.
        closeButton.setOnClick(null);
        add(closeButton);
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor runs; it is attached only in refreshView.
     */
    ActionListener listener = new CloseAction(this);

    /**
     * This must be called before refreshView or onClose, since both read state.
     */
    public final void setState(GambleResult result)
    {
        state = result;
        active = true;
    }

    @Override
    public final void onClose()
    {
        super.onClose();
        // Only status 0 sends the claim and reopens the lobby; for any other status the window
        // just closes and active stays set.
        if(state.getStatus() == 0)
        {
            // The request carries the result's id and is confirmed before it is written into the
            // packet and sent.
            OutgoingPacket packet = OutgoingPacket.create((short)12289);
            ClaimRequest request = new ClaimRequest();
            request.setResultId(state.getId());
            request.confirm();
            packet.write(request);
            GameApp.getInstance().getConnection().send(packet);
            GambleLobby.instance.refresh();
            GambleLobby.instance.open();
            // The HUD is refreshed before it is hidden.
            MainHud.refresh();
            MainHud.INSTANCE.setVisible(false);
            active = false;
        }
    }

    @Override
    public final void refreshView()
    {
        // A result without attributes returns here, leaving the earlier contents and the close
        // button's listener as they were.
        if(state.getAttributes() == null)
            return;
        Profile profile = PlayerData.instance.getProfile();
        CardInfo heroes[] = profile.getTeamHeroes(profile.getTeamId());
        // All five hero views are hidden first, so views left over from a larger team stay hidden.
        for(int i = 0; i < slotViews.length; i++)
            slotViews[i].setVisible(false);

        if(heroes != null && heroes.length > 0)
        {
            for(int j = 0; j < heroes.length; j++)
            {
                slotViews[j].setVisible(true);
                slotLabels[j].setText(heroes[j].getName());
                slotIcons[j].setBackground(new BitmapSprite(Format.getHeroIcon(heroes[j].getIconId())));
            }

        }
        // All three icons are reset to a fresh ItemSlot before the result's items are placed, so
        // items from an earlier result do not linger.
        for(int k = 0; k < 3; k++)
            packIcons[k].setImage(new ItemIcon(new ItemSlot()));

        if(state.getItems() != null)
        {
            Item items[] = state.getItems();
            for(int l = 0; l < items.length; l++)
            {
                ItemSlot slot = new ItemSlot();
                slot.setItem(items[l]);
                packIcons[l].setImage(new ItemIcon(slot));
            }

        }
        // The attribute labels are rebuilt from scratch on each refresh.
        infoPanel.removeAll();
        if(state.getAttributes() != null)
        {
            final Attribute attributes[] = state.getAttributes();
            for(int i1 = 0; i1 < attributes.length; i1++)
            {
                Label label;
                (label = new Label((new StringBuilder(String.valueOf(GameApp.getInstance().getString(R.string.qw)))).append(Attribute.NAMES[attributes[i1].getType()]).toString())).setTextColor(0xff00ff00);
                label.setTextSize(20);
                label.fitText();
                if(i1 > 0)
                    label.setMargin(10, 0, 0, 0);
                infoPanel.add(label);
                Label valueLabel;
                (valueLabel = new Label((new StringBuilder(String.valueOf(attributes[i1].getValue()))).toString(), 0xffffff00, 20)).fitText();
                infoPanel.add(valueLabel);
            }

        }
        closeButton.setOnClick(listener);
    }
}
