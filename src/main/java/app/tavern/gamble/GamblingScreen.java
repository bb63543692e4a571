/*
 * Builds and drives a single gambling window. The constructor lays out a left info panel, where a
 * header and the page list overlap, and a right column with two mode rows, an amount field, a log
 * list, a status row and a submit button, then binds three event handlers. showResult stores the
 * latest GambleMessage and refreshes the title, status icon, amount and log. A submit click leads
 * to sendRequest, which builds a new GambleMessage from that id, the mode, the input and checked,
 * then sends it. The package-private fields are the state that the sibling listener classes read
 * and write.
 */
package app.tavern.gamble;

import com.game.app.App;
import com.game.app.R;
import com.game.window.MessageBox;
import com.game.window.RequestTracker;
import com.game.window.WindowManager;

import app.ui.ToolbarButton;
import app.player.PlayerData;
import app.res.Format;
import app.ui.hud.ColorStyle;
import app.ui.image.ImageLoader;
import app.ui.panel.RepairPanel;
import data.message.GambleMessage;
import data.message.PageData;
import data.message.PageRecord;
import engine.core.event.click.ClickEvent;
import engine.core.listener.ActionListener;
import engine.core.net.OutgoingPacket;
import engine.draw.HorizontalAlign;
import engine.draw.VerticalAlign;
import engine.draw.image.ImageDrawable;
import engine.ui.Anchor;
import engine.ui.Button;
import engine.ui.Label;
import engine.ui.MultilineLabel;
import engine.ui.Panel;
import engine.ui.ScrollList;
import engine.ui.TextField;
import engine.ui.image.Icon;
import engine.ui.layout.LayoutType;
import proto.event.key.ResponseEvent;
import proto.event.key.ServerEvent;

import java.util.ArrayList;

public final class GamblingScreen extends ToolbarButton
{
    /**
     * Built once when the class loads; the constructor is private, so every listener and panel
     * works on this one screen.
     */
    public static GamblingScreen instance = new GamblingScreen();

    /**
     * Holds the last message given to showResult and stays null until that first call.
     * SubmitClickListener ignores clicks while it is null, and sendRequest copies its id.
     */
    GambleMessage request;

    /**
     * Source of records for appendPages; while it is null, appendPages adds nothing.
     */
    PageData pageSource;

    /**
     * Mirrors the PageEntry objects appended to pageList in insertion order, oldest at index 0, so
     * appendPages can trim the list to the newest four.
     */
    ArrayList<PageEntry> visiblePages = new ArrayList<PageEntry>();

    /**
     * Only 0 or 1 in this code: ToggleOffListener sets 0, while ToggleOnListener and
     * AmountChangeListener set 1. sendRequest sends a fixed amount of 99 in mode 0 and the typed
     * amount in mode 1.
     */
    byte mode;

    /**
     * Sent with each request, and read by showResult to pick status frame 1024 when true or 1025
     * when false.
     */
    boolean checked;

    /*
     * Components
     */
    private Panel infoPanel;

    Panel headerPanel;

    private Panel firstRow;

    Icon firstRowIcon;

    Label countLabel;

    private Panel secondRow;

    Icon secondRowIcon;

    TextField inputField;

    /**
     * Lives inside infoPanel together with headerPanel, and both fill it; onShow hides the list
     * and shows the header.
     */
    ScrollList pageList;

    private ScrollList logList;

    private Panel lastRow;

    Icon statusIcon;

    private Button submitButton;

    /*
     * Constructors
     */
    private GamblingScreen()
    {
        super();

        // showResult later replaces this title with the same text plus the request count in
        // parentheses.
        setTitle(App.get().getString(R.string.lk));
        setAlignment(HorizontalAlign.Center, VerticalAlign.Center);
        setSizePercent(77, 75);

        setAnchor(Anchor.top);

        // setup container
        final Panel container = new Panel();

        {
            container.setSizePercent(99, 98);

            container.setBackground(new ColorStyle(0xFF000000, 0x00000000));
            container.setAlignment(HorizontalAlign.Center, VerticalAlign.Center);
            container.setLayout(LayoutType.ROW);

            add(container);
        }

        // setup main content
        {
            infoPanel = new Panel();
            infoPanel.setSizePercent(52, 98);
            infoPanel.setVerticalAlign(VerticalAlign.Center);
            infoPanel.setMargins(5, 5, 0, 0);
            infoPanel.setBackground(new ColorStyle(0x00000000, 0xFF9D652C));

            container.add(infoPanel);
        }

        // setup side column
        final Panel panel = new Panel();

        {
            panel.setSizePercent(45, 100);
            panel.setLayout(LayoutType.COLUMN);

            container.add(panel);

            // setup page list
            {
                // The list is added to infoPanel below, so it occupies the left area together with
                // headerPanel rather than the side column.
                pageList = new ScrollList();
                pageList.fillParent();
                pageList.enableScroll();

                infoPanel.add(pageList);
            }
        }

        // setup controls
        {
            // setup header
            {
                headerPanel = new Panel();
                headerPanel.fillParent();
                headerPanel.setLayout(LayoutType.COLUMN);

                infoPanel.add(headerPanel);

                MultilineLabel label = new MultilineLabel(App.get().getString(R.string.mX), 0xFF00F3FF, 20);
                label.setWidthPercent(96);
                label.setMargins(5, 5, 0, 0);
                label.wrapHeight();

                headerPanel.add(label);
            }

            {
                Label label = new Label(App.get().getString(R.string.mY), 0xFF00FF06, 18);
                label.setMargins(10, 8, 0, 0);
                label.autoSize();
                panel.add(label);
            }

            // setup first line
            {
                firstRow = new Panel();
                firstRow.fillWidth();
                firstRow.setHeight(35);
                firstRow.setMargins(20, 0, 0, 0);
                firstRow.setLayout(LayoutType.ROW);

                // The listener fields are declared further down, but Java runs field initializers
                // before the constructor body, so they are already set here. A click on this row
                // returns the screen to mode 0.
                firstRow.setClickListener(this.toggleOffListener);

                panel.add(firstRow);

                firstRowIcon = new Icon();
                firstRowIcon.setSize(30, 30);
                firstRowIcon.setVerticalAlign(VerticalAlign.Center);
                // Images dO and dN swap between the two row icons on each mode change; dO starts
                // on the first row because mode starts at 0.
                firstRowIcon.setImage(ImageLoader.load(R.drawable.dO));

                firstRow.add(firstRowIcon);
                
                Label label = new Label(App.get().getString(R.string.mZ), 0xFFFFFFFF, 18);
                label.wrapWidth();
                label.centerVertically();
                label.setMargins(8, 0, 0, 0);

                firstRow.add(label);
            }

            // setup second line
            {
                secondRow = new Panel();
                secondRow.fillWidth();
                secondRow.setHeight(35);
                secondRow.setMargins(20, 0, 0, 0);
                secondRow.setLayout(LayoutType.ROW);
                secondRow.setClickListener(this.toggleOnListener);

                panel.add(secondRow);

                secondRowIcon = new Icon();
                secondRowIcon.setSize(30, 30);
                secondRowIcon.setVerticalAlign(VerticalAlign.Center);
                secondRowIcon.setImage(ImageLoader.load(R.drawable.dN));

                secondRow.add(secondRowIcon);

                Label label = new Label(App.get().getString(R.string.lk), 0xFFFFFFFF, 18);
                label.wrapWidth();
                label.centerVertically();
                label.setMargins(8, 0, 0, 0);

                secondRow.add(label);

                // input text field
                {
                    // Starts at 1 to match countLabel's initial 5, since the label shows the
                    // amount times five.
                    inputField = new TextField("1");
                    inputField.setNumeric();
                    inputField.setSingleLine();
                    // Each change runs AmountChangeListener, which clamps the value to gold / 5
                    // and switches to mode 1.
                    inputField.setChangeListener(amountListener);
                    inputField.showBorder();
                    inputField.centerVertically();
                    inputField.centerText();
                    inputField.setWidth(40);

                    secondRow.add(inputField);
                }

                {
                    label = new Label(App.get().getString(R.string.na), 0xFFFFFFFF, 18);
                    label.wrapWidth();
                    label.centerVertically();

                    secondRow.add(label);
                }

                // count label
                {
                    countLabel = new Label("5" + App.get().getString(R.string.td));
                    countLabel.setColor(0xFFFFFFFF);
                    countLabel.setFontSize(18);
                    countLabel.wrapWidth();
                    countLabel.centerVertically();

                    secondRow.add(countLabel);
                }
            }

            {
                Panel panel2 = new Panel();

                panel2.setSizePercent(100, 40);
                panel2.setLayout(LayoutType.STACK);

                panel.add(panel2);

                // log title
                {
                    Label label = new Label(App.get().getString(R.string.nb), 0xFFFFFFFF, 18);

                    label.setMargins(10, 0, 0, 0);
                    label.autoSize();

                    panel2.add(label);
                }

                // log list
                {
                    logList = new ScrollList();
                    logList.centerVertically();

                    logList.setBackground(new ColorStyle(0x00000000, 0xFF9D652C));
                    logList.setMargins(0, 0, 10, 0);
                    logList.enableScroll();

                    panel2.add(logList);
                }
            }

            {
                lastRow = new Panel();
                lastRow.fillWidth();
                lastRow.setHeight(35);
                lastRow.setLayout(LayoutType.ROW);
                lastRow.setClickListener(this.statusToggleListener);

                panel.add(lastRow);

                statusIcon = new Icon();
                statusIcon.setSize(32, 32);
                statusIcon.setMargins(10, 0, 0, 0);
                statusIcon.setVerticalAlign(VerticalAlign.Center);
                // This is the same frame showResult uses when checked is false.
                statusIcon.setImage(new ImageDrawable(Format.getFrame(1025)));

                lastRow.add(statusIcon);

                Label label = new Label(App.get().getString(R.string.nc), 0xFFFF00DE, 18);

                label.centerVertically();
                label.setMargins(5, 0, 0, 0);
                label.wrapWidth();

                lastRow.add(label);
            }

            {
                submitButton = new Button(App.get().getString(R.string.nd));

                submitButton.setSize(100, 36);
                submitButton.setHorizontalAlign(HorizontalAlign.Center);
                submitButton.setMargins(0, 7, 0, 0);

                // Leads to SubmitClickListener, which ignores clicks until showResult has stored a
                // request.
                submitButton.setClickListener(this.submitListener);

                panel.add(submitButton);
            }
        }

        // These ids, 12294 and 12293, are the same pair that sendRequest passes to
        // RequestTracker.track.
        addHandler(ClickEvent.of((short) 12294), gambleReplyListener);
        addHandler(ResponseEvent.of((short) 12293), pageDataListener);

        // Server event 4100 runs OutOfGoldListener, which may open an info panel when gold is
        // zero.
        addHandler(ServerEvent.of((short) 4100), outOfGoldListener);
    }

    /*
     * Methods
     */
    void sendRequest()
    {
        // repair panel open and active
        if (WindowManager.instance.isOpen(RepairPanel.instance) && RepairPanel.instance.hasData())
            WindowManager.instance.setActive(false);

        // Called before the packet is built and sent, with 12293 (the outgoing packet id) and
        // 12294.
        RequestTracker.track((short) 12293, (short) 12294);

        // send request
        GambleMessage message = new GambleMessage();

        // Precondition: request is non-null, meaning showResult has run; SubmitClickListener
        // checks this before it proceeds.
        message.setId(request.getId());

        // Mode 0 sends the fixed amount 99 and ignores the field. Mode 1 parses the field, which
        // AmountChangeListener keeps numeric and capped at gold / 5, and casts the result to a
        // byte.
        if (mode == 0)
            message.setAmount((byte) 99);

        else
            message.setAmount((byte) Integer.parseInt(inputField.getText()));

        message.setChecked(checked);
        message.pack();

        // 0x3005 is 12293, the same id passed to the tracker and bound to pageDataListener.
        OutgoingPacket packet = OutgoingPacket.create((short) 0x3005);

        packet.write(message);

        App.get().getConnection().send(packet);
    }

    /**
     * Appends one PageEntry per record of pageSource to pageList and trims so only the newest four
     * stay. With four entries already shown, a fifth makes the size 5, and 5 - 4 > 0, so the entry
     * at index 0 is dropped from both lists before the new one is added.
     */
    void appendPages()
    {
        if (pageSource != null)
        {
            final PageRecord[] records = pageSource.getRecords();

            for (int i = 0; i < records.length; i++)
            {
                PageEntry entry = new PageEntry(records[i]);

                visiblePages.add(entry);

                // keep at most four entries in the page list
                if (visiblePages.size() - 4 > 0)
                {
                    PageEntry oldest = visiblePages.get(0);

                    // onShow clears pageList but not visiblePages, so the oldest entry may already
                    // be gone from the list; this check avoids removing it twice.
                    if (pageList.contains(oldest))
                        pageList.remove(oldest);

                    visiblePages.remove(oldest);
                }

                pageList.add(entry);
            }

            // Runs once after the loop rather than once per record, and it still runs when there
            // are no records.
            pageList.relayout();
        }
    }

    /**
     * Stores the server's message as the current request, then refreshes the view from it, from
     * checked and from gold. It must run once before submit clicks do anything.
     */
    public final void showResult(GambleMessage request)
    {
        this.request = request;

        setTitle(App.get().getString(R.string.lk) + "(" + this.request.getCount() + ")");

        // set status
        if (checked)
            statusIcon.setImage(new ImageDrawable(Format.getFrame(1024)));

        else
            statusIcon.setImage(new ImageDrawable(Format.getFrame(1025)));

        // update screen
        {
            final int gold = PlayerData.instance.getProfile().getGold();

            // More than 5 affordable units, meaning 30 gold or more, resets the field to 6 and the
            // label to 30 (6 × 5). With 25 gold, 25 / 5 = 5 fails the test and the field keeps its
            // text.
            if (gold / 5 > 5)
            {
                inputField.setText("6");
                countLabel.setText("30" + App.get().getString(R.string.td));
            }
        }

        // add logs
        logList.clear();

        // The log stays empty when names is null. counts is read at the same index, so it must be
        // at least as long as names.
        final String[] names = this.request.getNames();
        final byte[] counts = this.request.getCounts();

        if (names != null)
            for (int i = 0; i < names.length; i++)
            {
                // The log is cleared first, so each call rebuilds it; each line shows the name, an
                // asterisk and its count.
                Label label = new Label(names[i] + "*" + counts[i], 0xFFFFCC00, 18);

                label.autoSize();
                label.setMargins(8, 1, 0, 0);

                logList.add(label);
            }
    }

    /*
     * superclass
     */
    @Override
    public final void onShow()
    {
        // Each time the window shows, the page list is emptied and hidden and the header is shown
        // in its place; visiblePages is left as it is.
        super.onShow();

        pageList.clear();

        headerPanel.setVisible(true);
        pageList.setVisible(false);
    }

    /*
     * Listeners
     */
    private ActionListener outOfGoldListener = new OutOfGoldListener(this);

    private ActionListener pageDataListener = new PageDataListener(this);

    private ActionListener submitListener = new SubmitClickListener(this);

    /**
     * Set by SubmitClickListener to the confirmation box it shows to players below level 4.
     */
    MessageBox dialog;

    private ActionListener toggleOffListener = new ToggleOffListener(this);

    private ActionListener toggleOnListener = new ToggleOnListener(this);

    private ActionListener statusToggleListener = new StatusToggleListener(this);

    private final ActionListener amountListener = new AmountChangeListener(this);

    private ActionListener gambleReplyListener = new GambleReplyListener(this);
}
