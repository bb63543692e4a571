/*
 * Shows one chapter's details and reacts to server updates for it, as a single shared screen
 * instance. Widgets are built lazily on the first onEnter, after which every entry, and every
 * setData call while shown, runs refreshView to copy chapterData into them. Listener objects hold
 * a back-reference to the screen and update its package-visible widgets and fields directly,
 * chiefly StateListener for incoming chapter packets and BoostListener for the boost button.
 * Floating reward texts are queued in entries by packet handling and are drawn and retired in
 * draw, with the list itself as the lock.
 */
package app.game.stage;

import android.graphics.Canvas;

import app.core.Director;
import app.effect.FloatingText;
import app.ui.hud.TextStyle;
import app.ui.panel.VipInfoPanel;
import app.player.PlayerData;
import app.player.PlayerSync;
import app.resource.Format;
import app.ui.CardView;
import app.ui.ThemeButton;

import com.game.app.GameApp;
import com.game.app.R;

import common.event.key.EventKey;

import engine.event.listener.ActionListener;
import engine.graphics.Drawable;
import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.graphics.drawable.BitmapDrawable;
import engine.ui.CheckBox;
import engine.ui.Label;
import engine.ui.NumberLabel;
import engine.ui.Screen;
import engine.ui.widget.ImageView;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import model.account.Profile;
import model.chapter.Chapter;

/**
 * Chapter screen: shows the selected chapter's details, its ranking and
 * the boost controls.
 */
public final class StageScreen extends Screen {
    
    /**
     * Created at class load; the private constructor keeps this the only instance, so callers
     * reach the screen through it.
     */
    public static StageScreen instance = new StageScreen();

    ImageView goldView = null, gemsView = null;
    RankPanel rankPanel = null;
    private ImageView coverImage = null;
    /**
     * May be null, in which case refreshView blanks the labels; the listeners use it unchecked, so
     * it must be set before chapter packets or button presses are handled.
     */
    Chapter chapterData = null;
    /**
     * Cursor into chapterData's hint results, advanced by BoostListener and reset to 0 on each
     * refresh.
     */
    byte hintIndex;
    /**
     * When set, setScrollPosition clamps the horizontal camera target.
     */
    private boolean limitWidth;
    CardView progressBar = null;
    private ImageView optionButton = null, helpButton = null;
    private ImageView hintButton = null;
    private Label infoLabel = null;
    Label rateLabel = null, bonusLabel = null;
    NumberLabel scoreLabel = null;
    NumberLabel attemptsLabel = null;
    NumberLabel coinLabel = null;
    CheckBox skipBox = null;
    ThemeButton autoCheck = null;
    
    //status
    public boolean isLocked = false;
    /**
     * Guards the one-time widget construction in onEnter.
     */
    private boolean initialized;
    
    /**
     * Field initializers run before this body, so every listener field already exists when setup
     * runs.
     */
    private StageScreen() {
        this.setup();
    }
    
    /**
     * Needs the widgets built by onEnter; setData calls it only while shown, and onEnter builds
     * them before calling it.
     */
    private void refreshView() {
        // The rank panel stays hidden until StateListener receives a ranking for this chapter.
        this.rankPanel.setVisible(false);
        Profile account = PlayerData.instance.getProfile();
        TextStyle style1 = (TextStyle)
        this.goldView.getOverlay();
        style1.setText(VipInfoPanel.formatNumber(account.getGold()));
        account = PlayerData.instance.getProfile();
        TextStyle style2 = (TextStyle)
        this.gemsView.getOverlay();
        style2.setText(VipInfoPanel.formatNumber(account.getGems()));
        
        // Restarts the hint sequence on every refresh, including a refresh for the same chapter.
        hintIndex = 0;
        if (this.chapterData != null) {
            this.infoLabel.setText(chapterData.getName() + " "
                    + this.chapterData.getLevel()
                    + GameApp.getInstance().loadString(R.string.bh));
            this.coverImage.setImage(new BitmapDrawable(
                    Format.getIconBitmap(this.chapterData.getIconId())));
            this.progressBar.setPriority(this.chapterData.getTotal());
            this.progressBar.setIndex(this.chapterData.getRemaining());
            // A remaining count of 0 locks the chapter, so BoostListener shows its alert instead
            // of boosting.
            this.isLocked = this.chapterData.getRemaining() == 0;
            this.rateLabel.setText(GameApp.getInstance().loadString(R.string.bK) + chapterData.getSuccessRate() + "%");
            this.bonusLabel.setText(GameApp.getInstance().loadString(R.string.bL) + chapterData.getBonus() + GameApp.getInstance().loadString(R.string.bM));
            this.scoreLabel.setValue(chapterData.getScore());
            this.attemptsLabel.setValue(chapterData.getAttempts());
            // The auto button is usable only while attempts are left.
            this.autoCheck.setEnabled(chapterData.getAttempts() > 0);
            this.coinLabel.setValue(chapterData.getCoins());
            this.skipBox.setChecked(chapterData.getCheckState());
            // Rank arrives in hundredths, so 1234 is shown as 12.34 between the bN and bO texts.
            this.rankPanel.rankTitle.setText(GameApp.getInstance().loadString(R.string.bN)
                    + chapterData.getRank() / 100f
                    + GameApp.getInstance().loadString(R.string.bO));
        } else {
            // Without a chapter only the text fields and cover are cleared; the progress bar,
            // attempts, coins, check box and isLocked keep their previous values.
            this.infoLabel.setText("");
            this.coverImage.setImage((Drawable)null);
            this.rateLabel.setText("");
            this.bonusLabel.setText("");
            this.scoreLabel.setValue(0L);
        }
    }
    
    /** Refreshes the gold shown. */
    void updateGoldText() {
        // Relies on goldView's overlay being the TextStyle installed in onEnter, so this must not
        // run before the first entry.
        Profile account = PlayerData.instance.getProfile();
        ((TextStyle) this.goldView.getOverlay())
                .setText(VipInfoPanel.formatNumber(account.getGold()));
    }
    
    /** Refreshes the gems shown. */
    void updateGemsText() {
        Profile account = PlayerData.instance.getProfile();
        ((TextStyle) this.gemsView.getOverlay())
                .setText(VipInfoPanel.formatNumber(account.getGems()));
    }
    
    @Override
    protected final void onEnter() {
        // The screen instance is reused across visits, so widgets and packet listeners are created
        // only once; later entries just refresh.
        if (!this.initialized) {
            this.initialized = true;
            this.rankPanel = new RankPanel();
            this.add(this.rankPanel);
            ImageView signBackImage = new
            ImageView(new BitmapDrawable(Format.getBitmap(502)), null);
            signBackImage.setSize(107, 21);
            signBackImage.setPosition(44, 0);
            this.add(signBackImage);
            
            this.goldView = new ImageView();
            this.goldView.setSize(60, 25);
            this.goldView.setPadding(70, 0, 0, 0);
            this.goldView.setOverlay(new TextStyle(0xffffff00));
            // Both amount views share one listener.
            this.goldView.addEventListener(EventKey.of((short)0x1000),
                    this.amountListener);
            this.add(goldView);
            this.gemsView = new ImageView();
            this.gemsView.setSize(60, 25);
            this.gemsView.setPadding(150, 0, 0, 0);
            this.gemsView.setOverlay(new TextStyle(0xffffff00));
            this.gemsView.addEventListener(EventKey.of((short)0x1001),
                    this.amountListener);
            this.add(gemsView);
            this.coverImage = new ImageView();
            this.coverImage.setSize(50, 50);
            this.coverImage.setPosition(10, 30);
            this.add(coverImage);
            this.progressBar = new CardView((byte)0);
            this.progressBar.setSize(300, 24);
            this.progressBar.setPosition(60, 30);
            // Starts at 100 until refreshView sets the chapter's real remaining count.
            this.progressBar.setIndex(100);
            this.add(progressBar);
            this.infoLabel = new Label("", 0xffffffff, 18);
            this.infoLabel.enableShadow();
            this.infoLabel.setShadowColor(0xff000000);
            this.infoLabel.setPosition(60, 55);
            this.add(this.infoLabel);
            this.rateLabel = new Label("", 0xff00ff00,
                    18);
            this.rateLabel.setAnchor(HAlign.Right, VAlign.Top);
            this.rateLabel.enableShadow();
            this.rateLabel.setShadowColor(0xff000000);
            // The offset uses the screen width at first entry only, so a later width change does
            // not move this label or bonusLabel.
            this.rateLabel.setPosition(GameApp.getInstance().getScreenWidth() - 360, 55);
            this.add(rateLabel);
            this.helpButton = new ImageView();
            this.helpButton.setSize(67, 67);
            this.helpButton.setPosition(10, 80);
            this.helpButton.setImage(new BitmapDrawable(Format.getBitmap(364)));
            this.helpButton.setOnClickListener(this.helpListener);
            this.add(helpButton);
            this.hintButton = new ImageView();
            this.hintButton.setSize(67, 67);
            this.hintButton.setPosition(100, 80);
            this.hintButton.setImage(new BitmapDrawable(Format.getBitmap(363)));
            // The hint button is the one that drives BoostListener.
            this.hintButton.setOnClickListener(this.boostListener);
            this.add(hintButton);
            this.optionButton = new ImageView();
            this.optionButton.setSize(67, 67);
            this.optionButton.setPosition(190, 80);
            this.optionButton.setImage(new BitmapDrawable(Format.getBitmap(362)));
            this.optionButton.setOnClickListener(this.optionListener);
            this.add(optionButton);
            this.bonusLabel = new Label("", 0xfffbe101,
                    18);
            this.bonusLabel.setTextAlign(HAlign.Right);
            this.bonusLabel.setPosition(GameApp.getInstance().getScreenWidth() - 160, 150);
            this.bonusLabel.enableShadow();
            this.bonusLabel.setShadowColor(0xff000000);
            this.add(bonusLabel);
            this.scoreLabel = new NumberLabel((byte)0);
            this.scoreLabel.setColor(0xfffbe101);
            this.scoreLabel.setFontSize(18);
            this.scoreLabel.enableShadow();
            this.scoreLabel.setPosition(160, 150);
            this.add(scoreLabel);
            this.attemptsLabel = new NumberLabel((byte)0);
            this.attemptsLabel.setColor(0xffffffff);
            this.attemptsLabel.setFontSize(18);
            this.attemptsLabel.enableShadow();
            this.attemptsLabel.setPosition(0, 130);
            this.attemptsLabel.setAnchor(HAlign.Center, VAlign.Bottom);
            this.attemptsLabel.setTextAlign(HAlign.Center);
            this.attemptsLabel.setCaption(GameApp.getInstance().loadString(R.string.bG));
            // Pressing the attempts label runs StartListener.
            this.attemptsLabel.setActionListener(this.startListener);
            this.add(attemptsLabel);
            this.autoCheck = new ThemeButton(GameApp.getInstance()
                    .loadString(R.string.bH), 0xfffbe101,
                    18);
            // Disabled until refreshView or StateListener sees attempts above zero.
            this.autoCheck.setEnabled(false);
            this.autoCheck.setPosition(0, 100);
            this.autoCheck.setAnchor(HAlign.Center, VAlign.Bottom);
            this.autoCheck.setOnClickListener(this.autoToggleListener);
            this.add(autoCheck);
            this.coinLabel = new NumberLabel((byte)0);
            this.coinLabel.setColor(0xffffffff);
            this.coinLabel.setFontSize(24);
            this.coinLabel.enableShadow();
            this.coinLabel.setPosition(0, 100);
            this.coinLabel.setAnchor(HAlign.Center, VAlign.Bottom);
            this.coinLabel.setCaption(GameApp.getInstance()
                    .loadString(R.string.bI));
            this.coinLabel.setTextAlign(HAlign.Center);
            this.add(coinLabel);
            this.skipBox = new CheckBox(
                    GameApp.getInstance().loadString(R.string.bJ),
                    (byte)0);
            this.skipBox.setImages(Format
                    .getBitmap(1025),
                    Format
                    .getBitmap(1024));
            this.skipBox.setAnchor(HAlign.Left, VAlign.Bottom);
            this.skipBox.enableShadow();
            this.skipBox.setPosition(0, 100);
            this.skipBox.setOnCheckListener(this.skipCheckListener);
            this.skipBox.setOnUncheckListener(this.skipUncheckListener);
            this.add(skipBox);
            
            // Created here rather than at declaration, so entries is null until the first onEnter;
            // draw, onExit and StateListener depend on this having run.
            this.entries = new LinkedList<FloatingText>();
            // Three chapter-state packet ids share StateListener, which applies only the fields
            // present in each packet.
            this.addPacketListener((short) 13826,
                    this.stateListener);
            this.addPacketListener((short) 13828,
                    this.stateListener);
            this.addPacketListener((short) 13829,
                    this.stateListener);
            // Chapter sync packets go to UpdateListener instead.
            this.addPacketListener(PlayerSync.CHAPTER,
                    this.updateListener);
        }
        // Runs on every entry so the view matches chapterData, then floating texts left from the
        // previous visit are dropped.
        this.refreshView();
        this.entries.clear();
    }
    
    @Override
    protected final void draw(Canvas gc) {
        super.draw(gc);
        // Locked on the list because StateListener adds texts while handling packets; each text's
        // draw returns true once it is finished, and the iterator removes it without breaking the
        // loop.
        synchronized (this.entries) {
            Iterator<FloatingText> i = this.entries
                    .iterator();
            while (i.hasNext())
                if (i.next().draw(gc))
                    i.remove();
        }
    }
    
    @Override
    protected final void onExit() {
        this.entries.clear();
    }
    
    /**
     * Stores the chapter even when hidden; the next onEnter picks it up through refreshView.
     */
    public final void setData(Chapter chapterData) {
        this.chapterData = chapterData;
        if (this.isShown()) this.refreshView();
    }
    
    /**
     * Example with a 960-pixel-wide screen and limitWidth set: the limit is 290, so px 400 becomes
     * 290; py 200 is below 254 and is raised to 270, while py 260 is kept as it is.
     */
    public final void setScrollPosition(int px, int py) {
        int startY = py;
        if (this.limitWidth) {
            int limit = GameApp.getInstance().getScreenWidth() / 3 - 30;
            if (px > limit) px = limit;
        }
        if (startY < 254) startY = 270;
        Director.getInstance().getCamera().moveTo(px, startY);
    }
    
    /**
     * Floating reward texts waiting to be drawn, guarded by synchronizing on the list itself.
     */
    List<FloatingText> entries;
    /**
     * Each listener is built at declaration with this screen as its back-reference, before the
     * constructor body runs.
     */
    private final ActionListener skipCheckListener = new SkipCheckListener(this);
    
    private final ActionListener skipUncheckListener = new SkipUncheckListener(this);
    
    private final ActionListener helpListener =
            new HelpListener(this);
    
    private final ActionListener autoToggleListener =
            new AutoToggleListener(this);
    
    private final ActionListener boostListener = new BoostListener(this);
    
    private final ActionListener optionListener = new OptionListener(this);
    
    private final ActionListener startListener = new StartListener(this);
    
    private final ActionListener updateListener = new UpdateListener(this);
    
    private final ActionListener stateListener = new StateListener(this);
    
    private ActionListener amountListener = new AmountListener(this);
}
