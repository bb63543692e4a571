/*
 * Dialog that edits the player's card formation rows, one GridRow per tab, and sends changes
 * through the app's network. refresh() copies the profile's rows and rank indexes into the tabs,
 * fills each row's pool with the cards that row does not use, and takes activeFormation from the
 * profile, moving the selected tab to it. commit() reads every slot value back out of the tabs,
 * compares the result with the profile, writes any difference into both the profile and a change
 * set, and sends one packet only when something differs. refresh() must have added a tab for every
 * profile row before commit() runs, because commit() casts each of those pages to GridRow.
 */
package app.ui.grid;

import app.player.PlayerData;
import app.ui.image.ImageLoader;
import app.ui.ThemeButton;
import model.profile.CardInfo;
import model.profile.Profile;

import com.game.app.GameApp;
import com.game.app.R;
import com.game.screen.BaseScreen;

import engine.core.listener.ActionListener;
import engine.core.net.OutgoingPacket;
import engine.graphics.HAlign;
import engine.graphics.Image;
import engine.graphics.VAlign;
import engine.widget.ColorBackground;
import engine.widget.Label;
import engine.widget.Panel;
import engine.widget.TabView;
import engine.widget.style.ScreenStyle;

/**
 * Dialog screen that edits one formation row per tab; the selected tab is the active formation.
 * commit() sends only the parts that differ from the player's profile.
 */
public final class FormationScreen extends BaseScreen {
    /**
     * Eager singleton built when the class loads. It is created before rankLabels and rankTexts
     * are assigned, so the constructor must not touch them, and GameApp.getInstance() must already
     * answer getString at that point.
     */
    public static final FormationScreen instance = new FormationScreen();

    /**
     * Tab captions indexed by a row's rank index from the profile; indexes 0 and 8 give empty
     * text.
     */
    private static String[] rankLabels = new String[]{
        "", GameApp.getInstance().getString(R.string.eL), GameApp.getInstance().getString(R.string.eP), GameApp.getInstance().getString(R.string.eQ),
        GameApp.getInstance().getString(R.string.eR), GameApp.getInstance().getString(R.string.eS), GameApp.getInstance().getString(R.string.eT), GameApp.getInstance().getString(R.string.eU),
        ""
    };
    /**
     * Rank texts indexed first by rank index, as in rankLabels, then by a level from
     * PlayerData.getValueByName. Set 1 holds levels 0 to 5 and sets 2 to 7 hold levels 0 to 10,
     * with level 0 always empty text; sets 0 and 8 have no entries. Each entry joins a resource
     * string with a number, and in sets 2 to 7 below the last level also a comma and a further
     * resource string.
     */
    private static String[][] rankTexts = new String[][]{
        new String[0], new String[]{
            "", GameApp.getInstance().getString(R.string.eV) + "20", GameApp.getInstance().getString(R.string.eV) + "40", GameApp.getInstance().getString(R.string.eV) + "60",
            GameApp.getInstance().getString(R.string.eV) + "80", GameApp.getInstance().getString(R.string.eV) + "100"
        }, new String[]{
            "", GameApp.getInstance().getString(R.string.eW) + "10," + GameApp.getInstance().getString(R.string.eG), GameApp.getInstance().getString(R.string.eW) + "20," + GameApp.getInstance().getString(R.string.eG), GameApp.getInstance().getString(R.string.eW) + "30," + GameApp.getInstance().getString(R.string.eG),
            GameApp.getInstance().getString(R.string.eW) + "40," + GameApp.getInstance().getString(R.string.eH), GameApp.getInstance().getString(R.string.eW) + "50," + GameApp.getInstance().getString(R.string.eH), GameApp.getInstance().getString(R.string.eW) + "60," + GameApp.getInstance().getString(R.string.eH),
            GameApp.getInstance().getString(R.string.eW) + "70," + GameApp.getInstance().getString(R.string.eI), GameApp.getInstance().getString(R.string.eW) + "80," + GameApp.getInstance().getString(R.string.eI), GameApp.getInstance().getString(R.string.eW) + "90," + GameApp.getInstance().getString(R.string.eI),
            GameApp.getInstance().getString(R.string.eW) + "100"
        }, new String[]{
            "", GameApp.getInstance().getString(R.string.eB) + "50," + GameApp.getInstance().getString(R.string.eG), GameApp.getInstance().getString(R.string.eB) + "100," + GameApp.getInstance().getString(R.string.eG), GameApp.getInstance().getString(R.string.eB) + "150," + GameApp.getInstance().getString(R.string.eG),
            GameApp.getInstance().getString(R.string.eB) + "200," + GameApp.getInstance().getString(R.string.eH), GameApp.getInstance().getString(R.string.eB) + "250," + GameApp.getInstance().getString(R.string.eH), GameApp.getInstance().getString(R.string.eB) + "300," + GameApp.getInstance().getString(R.string.eH),
            GameApp.getInstance().getString(R.string.eB) + "350," + GameApp.getInstance().getString(R.string.eI), GameApp.getInstance().getString(R.string.eB) + "400," + GameApp.getInstance().getString(R.string.eI), GameApp.getInstance().getString(R.string.eB) + "450," + GameApp.getInstance().getString(R.string.eI),
            GameApp.getInstance().getString(R.string.eB) + "500"
        }, new String[]{
            "", GameApp.getInstance().getString(R.string.eC) + "50," + GameApp.getInstance().getString(R.string.eG), GameApp.getInstance().getString(R.string.eC) + "100," + GameApp.getInstance().getString(R.string.eG), GameApp.getInstance().getString(R.string.eC) + "150," + GameApp.getInstance().getString(R.string.eG),
            GameApp.getInstance().getString(R.string.eC) + "200," + GameApp.getInstance().getString(R.string.eH), GameApp.getInstance().getString(R.string.eC) + "250," + GameApp.getInstance().getString(R.string.eH), GameApp.getInstance().getString(R.string.eC) + "300," + GameApp.getInstance().getString(R.string.eH),
            GameApp.getInstance().getString(R.string.eC) + "350," + GameApp.getInstance().getString(R.string.eI), GameApp.getInstance().getString(R.string.eC) + "400," + GameApp.getInstance().getString(R.string.eI), GameApp.getInstance().getString(R.string.eC) + "450," + GameApp.getInstance().getString(R.string.eI),
            GameApp.getInstance().getString(R.string.eC) + "500"
        }, new String[]{
            "", GameApp.getInstance().getString(R.string.eD) + "50," + GameApp.getInstance().getString(R.string.eG), GameApp.getInstance().getString(R.string.eD) + "100," + GameApp.getInstance().getString(R.string.eG), GameApp.getInstance().getString(R.string.eD) + "150," + GameApp.getInstance().getString(R.string.eG),
            GameApp.getInstance().getString(R.string.eD) + "200," + GameApp.getInstance().getString(R.string.eH), GameApp.getInstance().getString(R.string.eD) + "250," + GameApp.getInstance().getString(R.string.eH), GameApp.getInstance().getString(R.string.eD) + "300," + GameApp.getInstance().getString(R.string.eH),
            GameApp.getInstance().getString(R.string.eD) + "350," + GameApp.getInstance().getString(R.string.eI), GameApp.getInstance().getString(R.string.eD) + "400," + GameApp.getInstance().getString(R.string.eI), GameApp.getInstance().getString(R.string.eD) + "450," + GameApp.getInstance().getString(R.string.eI),
            GameApp.getInstance().getString(R.string.eD) + "500"
        }, new String[]{
            "", GameApp.getInstance().getString(R.string.eE) + "50," + GameApp.getInstance().getString(R.string.eG), GameApp.getInstance().getString(R.string.eE) + "100," + GameApp.getInstance().getString(R.string.eG), GameApp.getInstance().getString(R.string.eE) + "150," + GameApp.getInstance().getString(R.string.eG),
            GameApp.getInstance().getString(R.string.eE) + "200," + GameApp.getInstance().getString(R.string.eH), GameApp.getInstance().getString(R.string.eE) + "250," + GameApp.getInstance().getString(R.string.eH), GameApp.getInstance().getString(R.string.eE) + "300," + GameApp.getInstance().getString(R.string.eH),
            GameApp.getInstance().getString(R.string.eE) + "350," + GameApp.getInstance().getString(R.string.eI), GameApp.getInstance().getString(R.string.eE) + "400," + GameApp.getInstance().getString(R.string.eI), GameApp.getInstance().getString(R.string.eE) + "450," + GameApp.getInstance().getString(R.string.eI),
            GameApp.getInstance().getString(R.string.eE) + "500"
        }, new String[]{
            "", GameApp.getInstance().getString(R.string.eF) + "50," + GameApp.getInstance().getString(R.string.eG), GameApp.getInstance().getString(R.string.eF) + "100," + GameApp.getInstance().getString(R.string.eG), GameApp.getInstance().getString(R.string.eF) + "150," + GameApp.getInstance().getString(R.string.eG),
            GameApp.getInstance().getString(R.string.eF) + "200," + GameApp.getInstance().getString(R.string.eH), GameApp.getInstance().getString(R.string.eF) + "250," + GameApp.getInstance().getString(R.string.eH), GameApp.getInstance().getString(R.string.eF) + "300," + GameApp.getInstance().getString(R.string.eH),
            GameApp.getInstance().getString(R.string.eF) + "350," + GameApp.getInstance().getString(R.string.eI), GameApp.getInstance().getString(R.string.eF) + "400," + GameApp.getInstance().getString(R.string.eI), GameApp.getInstance().getString(R.string.eF) + "450," + GameApp.getInstance().getString(R.string.eI),
            GameApp.getInstance().getString(R.string.eF) + "500"
        }, new String[0]
    };
    /**
     * The active formation (the selected tab), read from the profile on refresh. commit() sends it
     * only when it differs from the profile's.
     */
    byte activeFormation;
    /**
     * Image that every shown slot is reset to on refresh(), read through each GridRow's screen
     * field.
     */
    private Image primaryImage = null;
    Image secondaryImage = null;
    /**
     * One tab per formation row. Tabs are only ever added, never removed, so there can be more
     * tabs than the profile has rows.
     */
    TabView rowTabs = null;
    private Label titleLabel = null;
    ThemeButton saveButton = null;
    /**
     * Both listeners are built in field initialisers with this, so they exist before
     * createContent() attaches them.
     */
    private final ActionListener tabListener = new TabSelectListener(this);
    private final ActionListener saveListener = new SaveButtonListener(this);

    @Override
    protected final void createContent() {
        primaryImage = ImageLoader.load(R.drawable.dY, R.drawable.dZ);
        secondaryImage = ImageLoader.load(R.drawable.dW, R.drawable.dX);

        Panel layout;
        ThemeButton button;

        layout = new Panel();
        layout.fillWidth();
        layout.setHeight(40);
        layout.setVerticalAlign(VAlign.Bottom);

        titleLabel = new Label(GameApp.getInstance().getString(R.string.eK), -1, 18);
        titleLabel.setVerticalAlign(VAlign.Center);
        titleLabel.autoSize();
        layout.add(titleLabel);

        button = new ThemeButton(GameApp.getInstance().getString(R.string.eM), -1, 18);
        // The save button starts hidden in the header, aligned right, and calls saveListener when
        // clicked.
        button.setVisible(false);
        button.setAlign(HAlign.Right, VAlign.Center);
        button.setClickListener(saveListener);
        layout.add(button);
        saveButton = button;

        add(layout);

        // The tab view sits below the header and fills the width; its select listener reacts to
        // tab changes.
        rowTabs = new TabView();
        rowTabs.setBackground(new ColorBackground(0xff666158));
        rowTabs.fillWidth();
        rowTabs.setTabMode((byte) 3);
        rowTabs.setTabWidth(100);
        rowTabs.setSelectListener(tabListener);
        add(rowTabs);
    }

    /**
     * Flag 65536 is set when the active formation differs and flag 2048 when any slot value
     * differs, and the profile is updated in the same step so later commits compare against the
     * sent state. When neither differs nothing is sent.
     */
    @Override
    public final void commit() {
        Profile profile;
        Profile changes;
        byte[][] formation;
        int i;
        int j;
        GridRow row;
        byte[][] profileFormation;
        boolean same;
        boolean activeChanged;
        boolean send;

        profile = PlayerData.instance.getProfile();
        changes = new Profile();
        activeChanged = false;

        // The profile is updated along with the change set, so a second commit with no edits sends
        // nothing for the active formation.
        if (activeFormation != profile.getActiveFormation()) {
            activeChanged = true;
            // 65536 marks the active formation as changed
            changes.addFlag(65536);
            changes.setActiveFormation(activeFormation);
            profile.setActiveFormation(activeFormation);
        }

        // Row count follows the profile's formation; with none, there is none to send. Each of
        // those pages must be a GridRow, which refresh() ensures by adding tabs.
        formation = profile.getFormation() == null ? null : new byte[profile.getFormation().length][];
        for (i = 0; formation != null && i < formation.length; i++) {
            row = (GridRow) rowTabs.getPage(i);
            // Row length follows the GridRow's slot count, not the length of the profile's row.
            byte[] newRow = new byte[row.slots.length];
            for (j = 0; j < row.slots.length; j++) {
                newRow[j] = ((SlotCell) row.slots[j].getContent()).getValue();
            }
            // Each row ends as its own array of slot values in slot order; slots holding 3, -1 and
            // 0 give {3, -1, 0}.
            formation[i] = new byte[newRow.length];
            System.arraycopy(newRow, 0, formation[i], 0, newRow.length);
        }
        profileFormation = profile.getFormation();
        same = false;
        // Identity holds only when both are null, since formation is otherwise a newly allocated
        // array.
        if (formation == profileFormation) {
            same = true;
        } else if (profileFormation != null && formation.length == profileFormation.length) {
            same = true;
            compare:
            for (i = 0; i < formation.length; i++) {
                byte[] row1 = formation[i];
                byte[] row2 = profileFormation[i];
                for (j = 0; j < row1.length; j++) {
                    if (row1[j] != row2[j]) {
                        same = false;
                        break compare;
                    }
                }
            }
        }

        // A changed formation is always sent; otherwise only a changed active formation is
        if (same == false) {
            // 2048 marks the formation field as changed
            changes.addFlag(2048);
            changes.setFormation(formation);
            profile.setFormation(formation);
            send = true;
        } else {
            // With identical rows a packet goes out only when flag 65536 was set above.
            send = activeChanged;
        }

        if (send == true) {
            // One packet carries the active formation and formation changes, each marked by its
            // flag.
            OutgoingPacket packet = OutgoingPacket.create((short) 8226);
            packet.write(changes);
            GameApp.getInstance().getNetwork().send(packet);
        }
    }

    /**
     * Reloads every tab from the profile and resets activeFormation. When the formation is null, the
     * tabs are left as they were.
     */
    @Override
    protected final void refresh() {
        Profile profile = PlayerData.instance.getProfile();
        byte[][] formation = profile.getFormation();
        // One rank index per row, read at the same index as the formation, so it needs an entry
        // for every row.
        byte[] rankIndexes = profile.getRankIndexes();
        // Any tab selection not yet committed is discarded here.
        activeFormation = profile.getActiveFormation();
        if (formation != null) {
            int i;
            // Adds tabs with a blank caption and a new GridRow until there is one per row; surplus
            // tabs left from a longer earlier formation stay and are hidden below.
            while (rowTabs.getTabCount() < formation.length) {
                rowTabs.addTab(new Label("", -1, 20), new GridRow(this));
            }

            for (i = 0; i < rowTabs.getTabCount(); i++) {
                Label label = (Label) rowTabs.getTab(i);
                GridRow row = (GridRow) rowTabs.getPage(i);
                if (i < formation.length) {
                    byte[] formationArr;
                    int rowMask;
                    byte value;
                    int j;
                    label.setVisible(true);
                    label.setTextAlign(HAlign.Center);
                    label.setTextVerticalAlign(VAlign.Center);
                    // The rank index picks the caption from rankLabels.
                    label.setText(rankLabels[rankIndexes[i]]);
                    label.setHeight(45);
                    formationArr = formation[i];
                    value = rankIndexes[i];
                    // The level is looked up by the caption text and picks the text within that
                    // rank's set; rank 2 at level 3 gives rankTexts[2][3].
                    row.rankLabel.setText(rankTexts[value][PlayerData.instance.getValueByName(rankLabels[value])]);
                    // rowMask gets bit n for each card index n placed in this row; negative slot
                    // values are empty and add no bit. Slots {2, -1, 0} give 0b101, that is 5.
                    rowMask = 0;
                    CardInfo[] cards = PlayerData.instance.getProfile().getCards();
                    for (j = 0; j < formationArr.length; j++) {
                        // Each slot up to the profile row's length is reset to primaryImage and
                        // given the profile's value; slots past that length keep their old values,
                        // and the row needs at least that many slots.
                        row.slots[j].setImage(row.screen.primaryImage);
                        ((SlotCell) row.slots[j].getContent()).setValue(formationArr[j]);
                        if (formationArr[j] >= 0) {
                            rowMask |= 1 << formationArr[j];
                        }
                    }
                    // Put every card not placed in this row into the pool, then clear the rest
                    value = 0;
                    // Continuing the example with four cards, cards 1 and 3 fill the first two
                    // pool cells in that order.
                    for (j = 0; j < cards.length; j++) {
                        if ((1 << j & rowMask) == 0) {
                            ((SlotCell) row.pool[value].getContent()).setValue((byte) j);
                            value++;
                        }
                    }
                    // Pool cells left over after the unplaced cards are set to -1.
                    for (; value < row.pool.length; value++) {
                        ((SlotCell) row.pool[value].getContent()).setValue((byte) -1);
                    }
                } else {
                    // Tabs beyond the profile's rows are hidden, but their pages are kept.
                    label.setVisible(false);
                }
            }
            // The selected tab follows activeFormation, so activeFormation must be a valid tab index.
            rowTabs.select(activeFormation);
        }
    }

    /**
     * Private, so the static instance is the only one; it sets dialog style, a 600 by 420 size,
     * the title and centring.
     */
    private FormationScreen() {
        setStyle(ScreenStyle.DIALOG);
        setSize(600, 420);
        setTitle(GameApp.getInstance().getString(R.string.eJ));
        setAlign(HAlign.Center, VAlign.Center);
    }
}
