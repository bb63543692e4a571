/*
 * Shared popup column of five 32-pixel buttons shown beside a chat MessageItem. showFor opens it
 * only for messages sent by another player and keeps the chosen message in the package-visible
 * selectedMessage. It shows or hides the last button depending on the sender's guild id.
 * TipManager then places the menu at the item's right edge, above or below depending on where the
 * item sits on screen.
 */
package app.ui.chat;

import com.game.app.GameApp;
import com.game.app.R;

import app.ui.ThemeButton;
import app.player.PlayerData;
import app.ui.tip.TipManager;
import engine.core.display.Display;
import engine.core.event.ActionListener;
import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.ui.layout.FlowLayout;
import engine.ui.view.PopupPanel;
import proto.chat.ChatMessage;

final class PlayerActionMenu extends PopupPanel
{
	static final PlayerActionMenu INSTANCE = new PlayerActionMenu();
	
	/**
	 * The last button, hidden unless the sender's guild id is above 0.
	 */
	ThemeButton actionButton = null;
	/**
	 * The message the menu was last prepared for, compared by identity so the layout is not redone
	 * for the same message.
	 */
	ChatMessage selectedMessage = null;

	private final ActionListener friendListener = new FriendMenuListener(this);
	private final ActionListener whisperListener = new WhisperMenuListener(this);
	private final ActionListener reportListener = new ReportMenuListener(this);
	private final ActionListener ignoreListener = new IgnoreMenuListener(this);
	
	private PlayerActionMenu()
	{
		this.setLayout(FlowLayout.COLUMN);
		this.setWidth(120);

		ThemeButton button = new ThemeButton(GameApp.getInstance().getString(R.string.kP), -1, 18);
		button.setHeight(32);
		button.setOnClickListener(this.whisperListener);
		this.addItem(button);

		button = new ThemeButton(GameApp.getInstance().getString(R.string.sd), -1, 18);
		button.setHeight(32);
		button.setOnClickListener(this.ignoreListener);
		this.addItem(button);

		button = new ThemeButton(GameApp.getInstance().getString(R.string.aP), -1, 18);
		button.setHeight(32);
		button.setOnClickListener(this.friendListener);
		this.addItem(button);
		
		button = new ThemeButton(GameApp.getInstance().getString(R.string.aO), -1, 18);
		button.setHeight(32);
		this.addItem(button);
		
		actionButton = new ThemeButton(GameApp.getInstance().getString(R.string.kO), -1, 18);
		actionButton.setHeight(32);
		actionButton.setOnClickListener(this.reportListener);
		this.addItem(actionButton);
	}

	// 在消息条目旁显示玩家操作菜单，自己发的消息不显示
	static void showFor(PlayerActionMenu menu, MessageItem item)
	{
		ChatMessage message = item.message;
		// Nothing is shown for a null message, a message without a sender, or the player's own
		// message.
		if (message != null && message.hasSender() && message.getSenderId() != PlayerData.instance.getProfile().getId())
		{
			// Visibility and height are recomputed only when a different message object is
			// selected.
			if (menu.selectedMessage != message)
			{
				menu.selectedMessage = message;
				boolean showAction;
				if (menu.selectedMessage.getSenderGuildId() > 0L)
				{
					showAction = true;
				}
				else
				{
					showAction = false;
				}
				// Five buttons of 32 pixels give 160; with the last one hidden, four give 128.
				int height = showAction ? 160 : 128;
				menu.actionButton.setVisible(showAction);
				menu.setHeight(height);
			}
			int right = item.getBounds().right;
			int centerY = item.getBounds().centerY();
			int screenCenterY = Display.getInstance().getBounds().centerY();
			// Anchored at the item's right edge and vertical center; an item whose center is below
			// the screen's center aligns Bottom, otherwise Top.
			TipManager.getInstance().show(menu, right, centerY, HAlign.Right, centerY > screenCenterY ? VAlign.Bottom : VAlign.Top);
		}
	}
}
