/*
 * A single shared popup frame that offers actions for a chosen character profile. showAt stores
 * the profile and titles the menu with the name of its first hero. It then picks the action ids,
 * sizes the frame, clamps its position to MainView and rebuilds one button per action. The buttons
 * reuse three listener objects that the menu holds, each built with a reference back to the menu.
 */
package game.ui.home;

import com.game.app.GameApp;
import com.game.app.R;
import com.game.core.MainView;

import engine.event.listener.ActionListener;
import engine.graphics.HorizontalAlign;
import engine.graphics.VerticalAlign;
import engine.widget.Anchor;
import engine.widget.Button;
import engine.widget.Container;
import engine.widget.Frame;
import engine.widget.Label;
import engine.widget.layout.LayoutMode;
import app.player.PlayerData;
import game.ui.images.ImageLoader;
import model.character.CharacterProfile;

public final class ActionMenu extends Frame {
	/**
	 * Indexed by action id: ids 0, 1 and 2 pick entries 0, 1 and 2, matching the cases of the
	 * switch in showAt.
	 */
	public static final String[] actionLabels = {
			GameApp.getInstance().getString(R.string.sb),
			GameApp.getInstance().getString(R.string.aP),
		GameApp.getInstance().getString(R.string.bR) };

	CharacterProfile selectedPlayer;
	
	/**
	 * Declared after actionLabels, so the labels array is already set when the constructor runs.
	 */
	public static ActionMenu instance = new ActionMenu();
	
	private Container actionPanel;
	private Label titleText;

	private ActionMenu() {
		setSize(160, 100);
		setLayoutMode(LayoutMode.VERTICAL_FLOW);
		setBackground(ImageLoader.load(R.drawable.dt));
		setAnchor(Anchor.top);

		Container headerBar = new Container();
		headerBar.setSize(160, 30);
		addContent(headerBar);

		titleText = new Label("");
		titleText.setTextColor(0xFFFFFFFF);
		titleText.setTextSize(20);
		titleText.setTextAlign(HorizontalAlign.Center, VerticalAlign.Center);
		titleText.setWrapContent();
		headerBar.addChild(titleText);

		Button close = new Button();
		close.setGravity(HorizontalAlign.Right);
		close.setSize(48, 48);
		close.setMargin(0, -12, -12, 0);
		close.setImages(ImageLoader.load(R.drawable.P),
				ImageLoader.load(R.drawable.Q), null);
		close.setClickListener(new ActionMenuCloseListener(this));
		headerBar.addChild(close);

		actionPanel = new Container();
		actionPanel.setFillWidth();
		actionPanel.setMargin(0, 5, 0, 0);
		actionPanel.setLayoutMode(LayoutMode.VERTICAL);
		addContent(actionPanel);
	}

	/**
	 * Java runs field initializers before the constructor body, so these listeners exist before
	 * any showAt call. One instance of each is shared by every rebuild.
	 */
	private ActionListener attackListener = new AttackListener(this);
	private ActionListener defendListener = new DefendListener(this);
	private ActionListener skillListener = new SkillListener(this);
	
	public final void showAt(final CharacterProfile player, int x, int y) {
		selectedPlayer = player;
		titleText.setText(player.getHeroes()[0].getName());

		// The player's own profile only gets the first action
		final byte[] actions;
		if (player.getId() == PlayerData.instance.getProfile().getId()) {
			actions = new byte[] { 0 };
		} else {
			actions = new byte[] { 0, 1, 2 };
		}

		// Each button adds 40 to a base of 35, so one action gives 75 and three actions give 155.
		int height = 35 + 40 * actions.length;
		actionPanel.setHeight(height);

		// Keep the menu inside the screen, counting its extra 5 height and 10 margin
		int top = y + height + 15 > MainView.instance.getHeight()
				? MainView.instance.getHeight() - height - 15 - 10 : y;
		int left = x + 160 > MainView.instance.getWidth()
				? MainView.instance.getWidth() - 10 - 160 : x;
		
		// The frame is 5 taller than the panel and both offsets get 10 added, which is why the
		// clamping above already subtracts that 10.
		setHeight(height + 5);
		setMargin(left + 10, top + 10, 0, 0);

		// Old buttons are removed first because the same panel is reused on every call.
		actionPanel.removeAll();
		for (int i = 0; i < actions.length; i++) {
			Button action = new Button(actionLabels[actions[i]]);
			action.setSize(80, 35);
			action.setGravity(HorizontalAlign.Center);
			action.setMargin(0, 5, 0, 0);
			
			ActionListener behavior = null;
			switch (actions[i]) {
			case 0:
				behavior = attackListener;
				break;
			case 1:
				behavior = defendListener;
				break;
			case 2:
				behavior = skillListener;
				break;
			}
			
			action.setClickListener(behavior);
			actionPanel.addChild(action);
		}
	}
}
