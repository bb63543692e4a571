/*
 * Lazily created popup that shows another player's avatar and description. showPlayer sends a
 * request with opcode 16401 when that player is not already held, shows a loading text meanwhile,
 * and opens the popup. The constructor registers PlayerInfoHandler for opcode 16402. setPlayer
 * fills or clears the view and resizes the popup to fit the text.
 */
package app.ui.chat;

import com.game.app.GameApp;
import com.game.app.R;
import com.text.PlayerText;

import app.gfx.Format;
import app.ui.res.ImageLoader;
import app.ui.tip.TipManager;
import engine.core.event.ActionListener;
import engine.core.net.OutgoingPacket;
import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.graphics.bitmap.BitmapImage;
import engine.ui.RichLabel;
import engine.ui.layout.FlowLayout;
import engine.ui.layout.Layout;
import engine.ui.view.ImageView;
import engine.ui.view.PopupPanel;
import proto.social.PlayerInfo;

final class TargetInfoPanel extends PopupPanel
{
	/**
	 * Created on the first getInstance call, not when the class loads.
	 */
	private static TargetInfoPanel INSTANCE = null;

	private PlayerInfo player;
	private ImageView avatar;
	private RichLabel nameLabel;

	private final ActionListener playerListener = new PlayerInfoHandler(this);

	private TargetInfoPanel()
	{
		this.setLayout(Layout.BORDER);
		this.setBackground(ImageLoader.load(R.drawable.et));
		this.setPaddingAll(5);

		this.setWidth(190);

		avatar = new ImageView();
		avatar.wrapContent();
		this.addItem(avatar);

		nameLabel = new RichLabel("", 0xFFFFFFFF, 18);
		nameLabel.matchParentWidth();
		this.addItem(nameLabel);
		
		this.setLayout(FlowLayout.COLUMN);
		
		this.registerHandler((short)16402, this.playerListener);
	}

	public static TargetInfoPanel getInstance()
	{
		if (INSTANCE == null)
		{
			INSTANCE = new TargetInfoPanel();
		}
		return INSTANCE;
	}
	
	final void showPlayer(long playerId, HAlign hAlign, VAlign vAlign)
	{
		// A request goes out only when nothing is held or the id differs; the same id reopens the
		// current view without sending a packet.
		if (this.player == null || this.player.getId() != playerId)
		{
			OutgoingPacket outgoing = OutgoingPacket.create((short)16401);
			PlayerInfo request = new PlayerInfo();
			request.setId(playerId);
			request.setFieldFlag(1);
			outgoing.setBody(request);
			GameApp.getInstance().getConnection().send(outgoing);
			
			// Clearing first makes the popup show the loading text instead of the previous player
			// until setPlayer receives new data.
			this.setPlayer(null);
			nameLabel.setText(GameApp.getInstance().getString(R.string.tL) + "...");
			
			this.setHeight(190);
		}
		
		// Shown at fixed coordinates 400, 200 with the caller's alignment.
		TipManager.getInstance().show(this, 400, 200, hAlign, vAlign);
	}

	final void setPlayer(PlayerInfo newPlayer)
	{
		// Identity check: passing the current object again changes nothing, not even the size.
		if (this.player != newPlayer)
		{
			this.player = newPlayer;
			
			if (this.player == null)
			{
				avatar.setImage(null);
				nameLabel.setText("");
			}
			else
			{
				avatar.setImage(new BitmapImage(Format.getAvatarBitmap(newPlayer.getAvatarId())));
				nameLabel.setText(PlayerText.describe(newPlayer));
				
				// Height follows the description: a 120-pixel label gives 170, and TipManager is
				// then told the new height.
				this.setHeight(nameLabel.getHeight()+50);

				TipManager.getInstance().resize(getHeight());
			}
		}
	}
}
