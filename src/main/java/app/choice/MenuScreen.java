/*
 * A single window with two tabs, an ItemPanel and a ChoicePanel. Each time the window opens,
 * feature-guide flags decide which tab headers are shown. onShow also refreshes the selected page,
 * and tab changes go to a MenuListener.
 */
package app.choice;

import app.image.ImageCache;

import com.game.app.AppResources;
import com.game.app.R;
import com.game.window.GameWindow;

import game.guide.FeatureGuide;

import gui.graphics.HAlign;
import gui.graphics.VAlign;
import gui.graphics.image.StateImage;
import gui.widget.Label;
import gui.widget.TabView;

public final class MenuScreen extends GameWindow {
    TabView optionList;

    /**
     * Declared before instance, so these strings exist when class initialisation runs the
     * constructor; moving instance above them would leave the array null inside the constructor.
     */
    private static final String[] buttonLabels = {
            AppResources.get().getString(R.string.fP),
            AppResources.get().getString(R.string.fQ)};

    public static MenuScreen instance = new MenuScreen();

    private MenuScreen() {
        this.setSizePercent(100, 88);
        this.setAnchor(HAlign.Center, VAlign.Center);
        this.setTitle(AppResources.get().getString(R.string.fR));

        this.optionList = new TabView();
        this.optionList.fillParent();
        this.optionList.setTabPlacement((byte) 0);
        this.optionList.setTabSize(36);
        this.addChild(this.optionList);

        Label macroButton = new Label(buttonLabels[0], -1, 20);

        macroButton.matchHeight();
        macroButton.setTextAlign(HAlign.Center);
        StateImage macroBg = new StateImage(ImageCache.get(172), ImageCache.get(169));

        macroBg.setScaleMode((byte) 0);
        macroButton.setBackground(macroBg);
        macroButton.setWidth(110);
        this.optionList.addTab(macroButton, new ItemPanel());

        Label choiceButton = new Label(buttonLabels[1], -1, 20);

        choiceButton.matchHeight();
        choiceButton.setTextAlign(HAlign.Center);
        StateImage choiceBg = new StateImage(ImageCache.get(172), ImageCache.get(169));

        choiceBg.setScaleMode((byte) 0);
        choiceButton.setBackground(choiceBg);
        choiceButton.setWidth(110);
        this.optionList.addTab(choiceButton, new ChoicePanel());
        // The first tab is selected before MenuListener is attached, so that listener never sees
        // this initial choice.
        this.optionList.select(0);
        this.optionList.setOnTabChange(new MenuListener(this));
    }

    @Override
    public final void show() {
        super.show();
    }

    @Override
    public final void hide() {
        super.hide();
    }

    @Override
    protected final void onShow() {
        super.onShow();

        // Tab 0's header is shown only while guide flag 3 is active, and tab 1's only while flag 7
        // is active.
        if (FeatureGuide.instance.isActive((short) 3))
            this.optionList.getTab(0).setVisible(true);
        else
            this.optionList.getTab(0).setVisible(false);

        if (FeatureGuide.instance.isActive((short) 7))
            this.optionList.getTab(1).setVisible(true);
        else
            this.optionList.getTab(1).setVisible(false);

        // Only the selected page is refreshed, and any other index refreshes neither page.
        switch (this.optionList.getSelectedIndex()) {
            case 0:
                ((ItemPanel) this.optionList.getPage(0)).refresh();
                
                return;
            case 1:
                ((ChoicePanel) this.optionList.getPage(1)).refresh();
                
                return;
        }
    }
}
