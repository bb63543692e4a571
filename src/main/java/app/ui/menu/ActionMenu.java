/*
 * Popup of three action buttons for one Member, opened next to a touch point. show records the
 * member in target, titles the popup with the member's name, rebuilds the buttons and keeps the
 * popup on screen; the three listeners, built once with this menu, are handed out again on each
 * show and can read target.
 */
package app.ui.menu;

import proto.social.Member;

import app.ui.assets.ImageLoader;
import com.game.app.App;
import com.game.app.R;
import com.game.gui.Display;

import engine.core.listener.ActionListener;
import engine.layout.HorizontalAlign;
import engine.layout.VerticalAlign;
import engine.widget.Box;
import engine.widget.Button;
import engine.widget.Label;
import engine.widget.Layer;
import engine.widget.Popup;
import engine.widget.style.Style;

public final class ActionMenu extends Popup {
    /**
     * Button i shows actionLabels[i]; show matches indexes 0, 1 and 2 to their listeners, so a
     * fourth label would get a button with no listener.
     */
    public static final String[] actionLabels = new String[]{
        App.getInstance().getString(R.string.sb),
        App.getInstance().getString(R.string.bR),
        App.getInstance().getString(R.string.gY)
    };

    public static ActionMenu INSTANCE = new ActionMenu();

    /**
     * Package-visible so the action listeners can read the member that show last set.
     */
    Member target;

    private Box itemList;
    private Label titleLabel;

    private ActionListener secondListener = new SecondActionListener(this);
    private ActionListener firstListener = new FirstActionListener(this);
    private ActionListener thirdListener = new ThirdActionListener(this);

    /**
     * The popup is a header row with title and close button, over a centred column where show
     * places the buttons.
     */
    private ActionMenu() {
        setSize(150, 100);
        setLayout(Style.CENTERED);
        setBackground(ImageLoader.load(R.drawable.dt));
        setLayer(Layer.top);

        Box headerBar = new Box();
        headerBar.setSize(150, 30);
        addRow(headerBar);

        titleLabel = new Label("");
        titleLabel.setColor(0xffffffff);
        titleLabel.setTextSize(20);
        titleLabel.setAlignment(HorizontalAlign.Center, VerticalAlign.Center);
        titleLabel.expand();
        headerBar.add(titleLabel);

        Button closeBtn = new Button();
        closeBtn.setHorizontalAlign(HorizontalAlign.Right);
        closeBtn.setVerticalAlign(VerticalAlign.Center);
        closeBtn.setSize(32, 32);
        closeBtn.setImages(ImageLoader.load(R.drawable.P),
            ImageLoader.load(R.drawable.Q),
            null);
        closeBtn.setOnClickListener(new CloseListener(this));
        headerBar.add(closeBtn);

        itemList = new Box();
        itemList.setWidth(96);
        itemList.setHorizontalAlign(HorizontalAlign.Center);
        itemList.setMargins(0, 5, 0, 0);
        itemList.setLayout(Style.COLUMN);
        addRow(itemList);
    }

    /**
     * member must not be null, because its name is read at once.
     */
    public final void show(Member member, int touchX, int touchY) {
        target = member;
        titleLabel.setText(member.getName());

        // Buttons are removed and rebuilt on each show, so the column never holds more than the
        // current three.
        itemList.removeAll();

        // With three labels the content height is 3 * 40 + 35 = 155, and the popup is set 5 taller
        // at 160.
        int menuHeight = actionLabels.length * 40 + 35;
        setHeight(menuHeight + 5);

        // keep the menu inside the screen
        int posX = touchX + 160 > Display.INSTANCE.getWidth()
            ? Display.INSTANCE.getWidth() - 10 - 160
            : touchX;

        // On a 480-high display, a touch at y=400 is clamped to 480 - 155 - 15 - 10 = 300. The
        // margin puts the top at 310 and the 160-high popup's bottom at 470.
        int posY = touchY + menuHeight + 15 > Display.INSTANCE.getHeight()
            ? Display.INSTANCE.getHeight() - menuHeight - 15 - 10
            : touchY;

        // On an 800-wide display a touch at x=700 is moved to 800 - 10 - 160 = 630, so the left
        // margin is 640 and the 150-wide popup ends at 790.
        setMargins(posX + 10, posY + 10, 0, 0);

        for (int i = 0; i < actionLabels.length; i++) {
            Button button = new Button(actionLabels[i]);
            button.setSize(80, 35);
            button.setHorizontalAlign(HorizontalAlign.Center);
            button.setMargins(0, 5, 0, 0);

            // The listener fields are declared second, first, third; each button takes its own.
            switch (i) {
                case 0:
                    button.setOnClickListener(firstListener);
                    break;
                case 1:
                    button.setOnClickListener(secondListener);
                    break;
                case 2:
                    button.setOnClickListener(thirdListener);
                    break;
            }

            itemList.add(button);
        }
    }
}
